package app.exercise4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;

import app.exercise.report.Report;
import app.exercise.report.Result;
import app.usecase.WorkoutFirstDoneUseCase;
import app.viewmodel.ExerciseVideoViewModel;
import appmodules.AppModules;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rentero.exercitetv.R;
import com.rentero.mobile.presentation.view.activity.ExerciseActivity;

import core.constants.StringHolder;
import devcamera.LandmarkRecording;
import devserver.ExerciteServer;
import devserver.ServerBootstrap;
import kotlin.Unit;

import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import com.rentero.exercitetv.HostRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * The video workout as NativeBridge opens it: ExerciseActivity with a video id of the server
 * stand-in, the recorded Arm Raise frames as the camera, and the report at the end.
 */
@RunWith(HostRunner.class)
@Config(application = Application.class)
public class VideoWorkoutTest {

    private final ExerciteServer server = new ExerciteServer();
    private String baseUrl;
    private ActivityController<ExerciseActivity> controller;

    @Before
    public void setUp() throws Exception {
        baseUrl = ServerBootstrap.start(server);

        Application app = RuntimeEnvironment.getApplication();
        DefaultContextExtKt.startKoin(koin -> {
            KoinExtKt.androidContext(koin, app);
            koin.modules(AppModules.all);
            return Unit.INSTANCE;
        });
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The reaction sounds play on Robolectric's media player, which needs each sound's length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        System.setProperty(LandmarkRecording.PROPERTY, devcamera.ArmRaiseRecording.write(3, 1.2).getPath());
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        DefaultContextExtKt.stopKoin();
        System.clearProperty(LandmarkRecording.PROPERTY);
        server.stop();
    }

    private ExerciseActivity open(long videoId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExerciseActivity.class)
                .putExtra("KEY_EXERCISE_TYPE", ExerciseActivity.EXERCISE_TYPE_VIDEO)
                .putExtra("KEY_VIDEO_ID", videoId)
                .putExtra("KEY_API_URL", baseUrl)
                .putExtra("KEY_TOKEN", StringHolder.value);
        controller = Robolectric.buildActivity(ExerciseActivity.class, intent).setup();
        return controller.get();
    }

    /** Runs the main looper until the condition holds (the loads and the camera run on other threads). */
    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static ExerciseVideoViewModel viewModel(ExerciseActivity activity) {
        return new ViewModelProvider(activity).get(ExerciseVideoViewModel.class);
    }

    @Test
    public void aVideoOfTheServerPlaysCountsTheRecordedRepsAndEndsInItsReport() throws Exception {
        ExerciseActivity activity = open(301L);
        VideoExerciseFragment fragment = (VideoExerciseFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("VideoExerciseFragment");
        ExerciseVideoViewModel viewModel = viewModel(activity);
        // The fragment and the views share the activity's instance.
        assertTrue(fragment.getViewModel() == viewModel);

        await("the video and its exercises", () -> viewModel.exerciseGroups.hasValue() && Boolean.FALSE.equals(viewModel.loadingLive.getValue()));
        assertEquals("Morning Workout", viewModel.workoutTitle.getValue().getValue());
        ExoPlayer player = fragment.binding.videoView.player;
        assertNotNull("no player was prepared", player);
        assertTrue(player.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("videos/301.mp4"));

        // The recorded body locks on, which starts the session, and its reps are counted into it.
        await("the lock on the recorded body", () -> viewModel.state.getValue() == app.session.SessionStatus.START);
        await("counted reps", () -> viewModel.result2 != null
                && viewModel.result2.totalPerfect() + viewModel.result2.totalGood() + viewModel.result2.totalNotBad() > 0);

        // Leaving asks first; the second tap finishes the workout.
        Button exit = activity.findViewById(R.id.button_exit);
        exit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, viewModel.getOverlayFlag().getValue());
        exit.performClick();

        await("the report", () -> activity.getSupportFragmentManager().findFragmentByTag("ReportFragment") != null);
        Report report = (Report) activity.getSupportFragmentManager().findFragmentByTag("ReportFragment")
                .requireArguments().getSerializable("KEY_REPORT");
        assertEquals(301L, report.videoId);
        assertEquals("Morning Workout", report.videoTitle);
        assertTrue(report.perfectCount + report.goodCount + report.badCount > 0);

        // The server opened the session's group and holds it once with the session's counts.
        JsonObject byId = new JsonObject();
        byId.addProperty("exerciseResultGroupId", report.userExerciseResultGroupId);
        JsonArray found = ServerBootstrap.post(baseUrl, 11423, StringHolder.value, byId).getAsJsonArray("data");
        assertEquals(found.toString(), 1, found.size());
        assertEquals(report.perfectCount, found.get(0).getAsJsonObject().get("totalPerfect").getAsInt());
        assertEquals(report.goodCount, found.get(0).getAsJsonObject().get("totalGood").getAsInt());
        assertEquals(report.badCount, found.get(0).getAsJsonObject().get("totalNotBad").getAsInt());
        assertEquals(2, found.get(0).getAsJsonObject().getAsJsonArray("userExerciseResults").size());

        // Closing as the host's back does hands the group's id back.
        activity.finish();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals((long) report.userExerciseResultGroupId, shadowOf(activity).getResultIntent().getLongExtra("KEY_USER_EXERCISE_RESULT_GROUP_ID", -1L));
    }

    @Test
    public void theEndOfTheFirstWorkoutsGuideRecordsItAndShowsTheReport() throws Exception {
        ExerciseActivity activity = open(301L);
        VideoExerciseFragment fragment = (VideoExerciseFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("VideoExerciseFragment");
        ExerciseVideoViewModel viewModel = viewModel(activity);
        await("the video and its exercises", () -> viewModel.exerciseGroups.hasValue() && Boolean.FALSE.equals(viewModel.loadingLive.getValue()));
        WorkoutFirstDoneUseCase firstDone = KoinJavaComponent.get(WorkoutFirstDoneUseCase.class);
        assertEquals(Boolean.FALSE, ((Result.Success<?>) firstDone.getFlag().blockingGet()).data);

        // Any other guide id is ignored.
        fragment.onEnd("TTS_GUIDE_START_ID");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("ReportFragment"));

        fragment.onEnd("TTS_VIDEO_GUIDE_FINISH_ID");
        assertTrue(viewModel.isSoundEnabled);
        assertEquals(Boolean.TRUE, ((Result.Success<?>) firstDone.getFlag().blockingGet()).data);
        await("the report", () -> activity.getSupportFragmentManager().findFragmentByTag("ReportFragment") != null);
    }

    @Test
    public void withoutAVideoIdItShowsTheDataErrorAndGoesBack() {
        ExerciseActivity activity = open(-1L);
        assertTrue(ShadowToast.showedToast("data error"));
        assertTrue(activity.isFinishing());
    }
}
