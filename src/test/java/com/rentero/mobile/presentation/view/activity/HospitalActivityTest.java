package com.rentero.mobile.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.exercise4.ExerciseListFragment;
import app.exercise4.RoutineExerciseFragment;
import app.list.ExerciseGroupItem;
import app.session.ExerciseState;
import appmodules.AppModules;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rentero.exercitetv.R;

import devserver.ExerciteServer;

import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.Writer;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import com.rentero.exercitetv.HostRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * The hospital job as the hospital app starts it: a deep link with a params JSON opens
 * HospitalActivity, which loads the routine from the server stand-in and lists it; Start runs the
 * routine on the camera stand-in's recorded frames (an Arm Raise repeated) through every set, rest
 * and countdown, and the result goes back as cmhospital://exercite?params=<json>.
 */
@RunWith(HostRunner.class)
@Config(application = Application.class)
public class HospitalActivityTest {

    private final ExerciteServer server = new ExerciteServer();
    private File recording;
    private final List<ActivityController<HospitalActivity>> opened = new ArrayList<>();

    @Before
    public void start() throws Exception {
        System.setProperty("exercite.gateway.url", server.start());
        recording = devcamera.ArmRaiseRecording.write(1, 0);
        System.setProperty("exercite.camera.frames", recording.getPath());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Frames come at the display's rate, as on a device (the set circles relayout on every
        // layout pass).
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // Robolectric attaches activities to the application's base context, which, unlike an
        // activity's context on a device, has no display (PreviewController reads the display's
        // rotation from it): give it the activity context type.
        Field contextType = app.getBaseContext().getClass().getDeclaredField("mContextType");
        contextType.setAccessible(true);
        contextType.setInt(app.getBaseContext(), 2);
        // The reaction sounds play on Robolectric's media player, which needs each sound's length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        // As MainApplication starts Koin: the Android context, then the app's modules.
        DefaultContextExtKt.startKoin(koin -> {
            KoinExtKt.androidContext(koin, app);
            koin.modules(AppModules.all);
            return Unit.INSTANCE;
        });
    }

    @After
    public void stop() {
        // Closes the screens, so that their windows don't go on laying out in later tests.
        for (ActivityController<HospitalActivity> controller : opened) {
            controller.pause().stop().destroy();
        }
        DefaultContextExtKt.stopKoin();
        server.stop();
        System.clearProperty("exercite.camera.frames");
        System.clearProperty("exercite.gateway.url");
        recording.delete();
    }

    private static Intent deepLink(String params) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("cmexercite://hospital?params=" + Uri.encode(params)))
                .setClass(RuntimeEnvironment.getApplication(), HospitalActivity.class);
    }

    /** Lets the main looper's clock follow real time (camera frames, server calls and the view model's ticker run on threads). */
    private static void runFor(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 20) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private HospitalActivity open(String params) {
        ActivityController<HospitalActivity> controller = Robolectric.buildActivity(HospitalActivity.class, deepLink(params)).setup();
        opened.add(controller);
        return controller.get();
    }

    private static final String ROUTINE = "{\"patientID\":\"P-7\",\"visitingNo\":\"V-3\",\"dayCount\":1,\"day\":2,"
            + "\"exerciseList\":[{\"exerciseId\":101,\"exerciseNameId\":201,\"setCount\":2,\"countPerSet\":2,"
            + "\"prescriptionIdx\":5,\"prscSqno\":\"RX-1\"}]}";

    @Test
    public void aDeepLinkRoutineRunsEverySetAndSendsTheCountsBack() throws Exception {
        HospitalActivity activity = open(ROUTINE);

        // The list: one row per prescribed exercise, from the server's data.
        ExerciseListFragment list = (ExerciseListFragment) activity.getSupportFragmentManager().findFragmentByTag("ExerciseListFragment");
        assertNotNull(list);
        for (int i = 0; i < 250 && list.exerciseAdapter.getItemCount() == 0; i++) {
            runFor(20);
        }
        List<ExerciseGroupItem> rows = list.exerciseAdapter.differ.getCurrentList();
        assertEquals(1, rows.size());
        assertEquals("Arm Raise", rows.get(0).name);
        assertEquals(2, rows.get(0).setCount);
        assertEquals(2, rows.get(0).goalReps);

        activity.findViewById(R.id.button_exercise_start).performClick();
        runFor(100);
        Fragment routine = activity.getSupportFragmentManager().findFragmentByTag("RoutineExerciseFragment");
        assertTrue(routine instanceof RoutineExerciseFragment);

        // Each set is counted from the frames, then rest and the countdown follow, to the end.
        Set<ExerciseState> seen = EnumSet.noneOf(ExerciseState.class);
        for (int i = 0; i < 6000 && !activity.isFinishing(); i++) {
            ExerciseState state = activity.getExerciseViewModel().stateSubject.getValue();
            if (state != null) {
                seen.add(state);
            }
            runFor(20);
        }
        assertTrue("the routine did not end; states seen " + seen, activity.isFinishing());
        assertTrue(seen.toString(), seen.contains(ExerciseState.EXERCISE) && seen.contains(ExerciseState.REST));

        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals("cmhospital", sent.getData().getScheme());
        assertEquals("exercite", sent.getData().getHost());
        JsonObject result = JsonParser.parseString(sent.getData().getQueryParameter("params")).getAsJsonObject();
        assertEquals("P-7", result.get("patientID").getAsString());
        assertEquals("V-3", result.get("visitingNo").getAsString());
        assertEquals(1, result.get("dayCount").getAsInt());
        assertEquals(2, result.get("day").getAsInt());
        JsonObject armRaise = result.getAsJsonArray("exerciseResultList").get(0).getAsJsonObject();
        assertEquals(101L, armRaise.get("exerciseId").getAsLong());
        assertEquals(5, armRaise.get("prescriptionIdx").getAsInt());
        assertEquals("RX-1", armRaise.get("prscSqno").getAsString());
        // Two sets of two reps, every one counted and graded.
        assertEquals(armRaise.toString(), 4, armRaise.get("goalCount").getAsInt());
        assertEquals(armRaise.toString(), 4, armRaise.get("totalCount").getAsInt());
        assertEquals(armRaise.toString(), 4, armRaise.get("perfectCount").getAsInt() + armRaise.get("goodCount").getAsInt()
                + armRaise.get("notBadCount").getAsInt());
    }

    @Test
    public void aBlankPayloadShowsTheWrongDataMessageAndCloses() {
        HospitalActivity activity = open("  ");
        assertEquals(activity.getString(R.string.hospital_wrong_data), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theExitButtonEndsTheRoutineEarlyWithTheCountsSoFar() throws Exception {
        HospitalActivity activity = open(ROUTINE);
        ExerciseListFragment list = (ExerciseListFragment) activity.getSupportFragmentManager().findFragmentByTag("ExerciseListFragment");
        for (int i = 0; i < 250 && list.exerciseAdapter.getItemCount() == 0; i++) {
            runFor(20);
        }
        activity.findViewById(R.id.button_exercise_start).performClick();
        runFor(200);
        activity.findViewById(R.id.button_exit).performClick();
        runFor(100);

        assertTrue(activity.isFinishing());
        Intent sent = shadowOf(activity).getNextStartedActivity();
        JsonObject armRaise = JsonParser.parseString(sent.getData().getQueryParameter("params")).getAsJsonObject()
                .getAsJsonArray("exerciseResultList").get(0).getAsJsonObject();
        assertEquals(101L, armRaise.get("exerciseId").getAsLong());
        assertEquals(0, armRaise.get("totalCount").getAsInt());
    }
}
