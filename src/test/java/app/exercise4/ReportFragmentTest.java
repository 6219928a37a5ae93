/*
 * Robolectric test of the report screen against a local ExerciteServer. Before each test the
 * server is started, result group 77 is saved through the submit repository and Koin is started
 * with all app modules. After each test Koin and then the server are stopped, so the next setup
 * starts both afresh. reportShown builds the activity and hands it a Report for group 77; the test
 * then checks the fragment, its ring images, the share intent and the see-more result.
 */
package app.exercise4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ImageView;

import app.exercise.report.Report;
import appmodules.AppModules;

import com.rentero.common.data.entity.ExerciseResultGroupEntity;
import com.rentero.exercitetv.R;
import com.rentero.mobile.presentation.view.activity.ExerciseActivity;
import com.rentero.mobile.presentation.view.activity.SnsShareActivity;

import devserver.ExerciteServer;
import devserver.ServerBootstrap;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import repository.ExerciseResultSubmitRepositoryImpl;

/**
 * The report of a saved result, as ExerciseActivity shows it when the session publishes its Report:
 * rings drawn, share opens the share card for the group, see-more hands the group id back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReportFragmentTest {
    private final ExerciteServer server = new ExerciteServer();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void savedGroupAndKoin() throws Exception {
        ServerBootstrap.start(server);
        // blockingGet waits for the save to finish, so group 77 is stored before Koin or the
        // activity starts.
        new ExerciseResultSubmitRepositoryImpl().saveExerciseResultGroup(new ExerciseResultGroupEntity(77L, 1L, 301L,
                "2024-05-02 09:30:00", 12.5, 1, 3, 60, 80, 6, 3, 1, 0, null, "Morning Workout", 10, null),
                new ArrayList<>()).blockingGet();
        DefaultContextExtKt.startKoin(koin -> {
            KoinExtKt.androidContext(koin, app);
            koin.modules(AppModules.all);
            return kotlin.Unit.INSTANCE;
        });
    }

    @After
    public void stop() {
        DefaultContextExtKt.stopKoin();
        server.stop();
    }

    /** ExerciseActivity showing the report of saved group 77 (6 perfect, 3 good, 1 bad of 12). */
    private ExerciseActivity reportShown() {
        Intent intent = new Intent(app, ExerciseActivity.class).putExtra("KEY_EXERCISE_TYPE", 1);
        // A restored start adds no exercise screen, so the report is the only fragment.
        ActivityController<ExerciseActivity> controller = Robolectric.buildActivity(ExerciseActivity.class, intent)
                .create(new Bundle());
        // The Report is handed over between create and start, so the fragment is in place before
        // the first resume; 77L near its end is the saved group's id.
        controller.get().showReport(new Report(1L, -1L, 301L, "Morning Workout", "", 2, 20.0, 12.4,
                new ArrayList<>(), 60, 150, 12, 6, 3, 1, 3, 77L, 1));
        controller.start().resume().visible();
        // Advancing the paused main looper by 200 ms runs the tasks posted or delayed during start
        // and resume before anything is asserted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return controller.get();
    }

    @Test
    public void reportDrawsRingsSharesTheGroupAndSeeMoreReturnsItsId() {
        ExerciseActivity activity = reportShown();
        ReportFragment report = (ReportFragment) activity.getSupportFragmentManager().findFragmentByTag("ReportFragment");
        assertNotNull(report);
        // A lastSessionId of 77 shows the view model took the group id from the Report.
        assertEquals(Long.valueOf(77L), report.getViewModel().lastSessionId);
        ImageView completion = activity.findViewById(R.id.image_view_completion_progress);
        ImageView accuracy = activity.findViewById(R.id.image_view_accuracy_progress);
        // A BitmapDrawable in each view means each ring was rendered into a bitmap and set there.
        assertTrue(completion.getDrawable() instanceof BitmapDrawable);
        assertTrue(accuracy.getDrawable() instanceof BitmapDrawable);

        activity.findViewById(R.id.container_button_share).performClick();
        // The share card is started for a result, so it is read from the shadow's
        // started-for-result queue.
        Intent share = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SnsShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(77L, share.getLongExtra("KEY_USER_EXERCISE_RESULT_GROUP_ID", -1L));
        // The default of true makes this pass only when the extra is present and false.
        assertFalse(share.getBooleanExtra("KEY_FROM_REACT_NATIVE", true));

        activity.findViewById(R.id.container_button_see_more).performClick();
        // Idling runs what the see-more click posted, after which the activity reports itself
        // finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // resultIntent, read straight from the activity, already carries the group id before
        // finish() runs.
        assertEquals(77L, activity.resultIntent.getLongExtra("KEY_USER_EXERCISE_RESULT_GROUP_ID", -1L));
        // Robolectric's back press finishes through its shadow, not through the activity's own
        // finish(), which the platform's back handling reaches; so that finish() is called here.
        activity.finish();
        ShadowActivity shadow = shadowOf(activity);
        // The shadow's result code and intent are what finish() left set, so these checks hold
        // only after the call above.
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(77L, shadow.getResultIntent().getLongExtra("KEY_USER_EXERCISE_RESULT_GROUP_ID", -1L));
    }
}
