/*
 * Drives the video workout end to end under Robolectric: a local exercise server is started before
 * each test, and a recorded Arm Raise file is set as the camera source through a system property.
 * Each test opens ExerciseActivity for video 301, either directly through open or through
 * NativeBridge on a MainActivity. It then steps the main looper with await until the view model,
 * the player or the fragment manager reaches the expected state. tearDown reverses setUp and also
 * stops Koin, so each test starts from a fresh server, camera property and dependency graph.
 */
package app.exercise4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;

import app.exercise2.ExerciseTracker;
import app.exercise.report.Report;
import app.exercise.report.Result;
import app.usecase.WorkoutFirstDoneUseCase;
import app.viewmodel.ExerciseVideoViewModel;

import com.facebook.react.bridge.JavaOnlyMap;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rentero.exercitetv.MainActivity;
import com.rentero.exercitetv.R;
import com.rentero.exercitetv.reactnative.NativeBridge;
import com.rentero.mobile.presentation.view.activity.ExerciseActivity;

import core.constants.StringHolder;
import devcamera.LandmarkRecording;
import devserver.ExerciteServer;
import devserver.ServerBootstrap;

import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import com.rentero.exercitetv.HostRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The video workout as NativeBridge opens it: ExerciseActivity with a video id of the server
 * stand-in, recorded Arm Raise and Squat frames as the camera, and the report at the end.
 */
@RunWith(HostRunner.class)
public class VideoWorkoutTest {

    /**
     * A new server per test instance, started in setUp and stopped in tearDown, so no session or
     * result group carries over between tests.
     */
    private final ExerciteServer server = new ExerciteServer();
    /**
     * Root URL the server answers on; the tests append paths to it directly, as in baseUrl +
     * "videos/301.mp4", so it is used with its trailing separator.
     */
    private String baseUrl;
    /**
     * Set by open or by the first test, and null otherwise; tearDown only winds down an activity
     * when one was built.
     */
    private ActivityController<ExerciseActivity> controller;

    @Before
    public void setUp() throws Exception {
        // The server must be running before any activity is built, because the activity is handed
        // this URL and loads from it during setup.
        baseUrl = ServerBootstrap.start(server);

        Application app = RuntimeEnvironment.getApplication();
        com.rentero.exercitetv.Device.prepare(app);
        // The recording is written to a file and its path is published before any activity starts,
        // so the camera code reads these frames instead of a device camera.
        System.setProperty(LandmarkRecording.PROPERTY, devcamera.ArmRaiseRecording.write(2, 0.5, 0, 1).getPath());
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // Takes the activity through the rest of its lifecycle before Koin is stopped, so
            // teardown callbacks can still resolve their dependencies.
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
        // setup() runs create, start and resume, so the fragment and its view model exist as soon
        // as this returns.
        controller = Robolectric.buildActivity(ExerciseActivity.class, intent).setup();
        return controller.get();
    }

    /**
     * Runs the main looper until the condition holds (the loads and the camera run on other
     * threads); its clock, which the player plays by, goes speed times the wall clock.
     */
    private static void await(String what, int speed, BooleanSupplier condition) throws InterruptedException {
        // The 20 s limit is wall-clock time, not looper time, so a fast-forwarded wait does not
        // get a longer limit.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < deadline);
            // Each round advances the paused main-looper clock by 20 × speed ms while only 20 ms
            // pass on the wall clock. At speed 10 that is 200 ms per round, which plays the video
            // ten times as fast; at speed 0 only tasks that are already due run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20L * speed));
            // The real sleep gives the loading and camera threads time to post their work onto the
            // main looper.
            Thread.sleep(20);
        }
    }

    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        // Speed 0 leaves the looper clock where it is, so waits that only depend on background
        // work do not move the video forward.
        await(what, 0, condition);
    }

    private static ExerciseVideoViewModel viewModel(ExerciseActivity activity) {
        // Scoped to the activity, so this returns the same instance the activity's fragments
        // obtain from the same owner, without creating a second one.
        return new ViewModelProvider(activity).get(ExerciseVideoViewModel.class);
    }

    @Test
    public void theServersVideoPlaysThroughBothSetsToItsFinishGuideAndTheSavedReport() throws Exception {
        // MainActivity hosts the React instance; NativeBridge is taken from its catalyst instance
        // so the workout opens exactly as the JavaScript side would open it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NativeBridge bridge = (NativeBridge) main.getReactActivityDelegate().getReactRootView().getReactInstanceManager()
                .getCurrentReactContext().getCatalystInstance().getNativeModule("NativeBridge");
        // A session token is requested from the server first, because the bridge call passes it on
        // and the results are later queried with it.
        String token = ServerBootstrap.post(baseUrl, 11003, "", new JsonObject()).get("sessToken").getAsString();
        List<Object> resolved = new ArrayList<>();
        // The numbers are doubles, as JavaScript values arrive over the bridge; each promise
        // resolution is added to resolved.
        bridge.processNativeBridge(JavaOnlyMap.of("screenName", "Exercise", "apiUrl", baseUrl, "token", token,
                "videoId", 301.0, "exerciseType", 0.0), resolved::add);
        // The bridge launches the workout for a result; its intent is replayed into a real
        // ExerciseActivity so the launch extras come from the bridge.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        controller = Robolectric.buildActivity(ExerciseActivity.class, started.intent).setup();
        ExerciseActivity activity = controller.get();
        VideoExerciseFragment fragment = (VideoExerciseFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("VideoExerciseFragment");
        ExerciseVideoViewModel viewModel = viewModel(activity);
        // The fragment and the views share the activity's instance.
        assertTrue(fragment.getViewModel() == viewModel);
        // The text-to-speech engine of the device reports ready.
        TextToSpeech tts = fragment.binding.guideView.speaker.tts;
        // Robolectric's text-to-speech does not initialise by itself; reporting success lets the
        // fragment speak, which the finish-guide check relies on.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);

        await("the video and its exercises", 1, () -> viewModel.exerciseGroups.hasValue() && Boolean.FALSE.equals(viewModel.loadingLive.getValue()));
        assertEquals("Morning Workout", viewModel.workoutTitle.getValue().getValue());
        ExoPlayer player = fragment.binding.videoView.player;
        assertNotNull("no player was prepared", player);
        assertEquals(baseUrl + "videos/301.mp4", player.getCurrentMediaItem().localConfiguration.uri.toString());

        // The recorded body locks on, which starts the session and the video; its Arm Raises count in the first set (0-20 s).
        await("counted reps", 1, () -> viewModel.result2.findSetStats(101, 201).perfectCount
                + viewModel.result2.findSetStats(101, 201).goodCount + viewModel.result2.findSetStats(101, 201).notBadCount > 0);
        // Positions are in milliseconds, while videoDuration is in seconds: 60 below.
        assertTrue("at " + player.getCurrentPosition(), player.isPlaying() && player.getCurrentPosition() < 20_000);
        assertEquals("the video's length", Integer.valueOf(60), viewModel.videoDuration.getValue());

        // Played on ten times as fast: past 30 s the engine is on the second set's Squat, and after the video's end
        // (60 s) the finish guide is spoken and the report shows.
        ExerciseTracker engine = fragment.cameraPresenter.overlay.exerciseEngine;
        // At speed 10 each 20 ms round moves the player 200 ms, so the 30 s switch to Squat
        // arrives after about 3 s of wall time.
        await("the second set", 10, () -> "Squat".equals(engine.currentExercise.exercise.name));
        assertTrue("at " + player.getCurrentPosition(), player.getCurrentPosition() >= 30_000);
        // At the video's own pace again, the recording's Squats count in that set.
        await("counted Squats", 1, () -> viewModel.result2.findSetStats(102, 202).perfectCount
                + viewModel.result2.findSetStats(102, 202).goodCount + viewModel.result2.findSetStats(102, 202).notBadCount > 0);
        // Checked at normal speed so the Squats were counted before the player passed 50 s.
        assertTrue("at " + player.getCurrentPosition(), player.getCurrentPosition() < 50_000);
        // Fast-forwards past the 60 s end; the report fragment appears after the finish guide,
        // which is then found among the spoken texts.
        await("the report", 10, () -> activity.getSupportFragmentManager().findFragmentByTag("ReportFragment") != null);
        assertTrue(shadowOf(tts).getSpokenTextList().contains(activity.getString(R.string.video_guide_finish)));
        Report report = (Report) activity.getSupportFragmentManager().findFragmentByTag("ReportFragment")
                .requireArguments().getSerializable("KEY_REPORT");
        assertEquals(301L, report.videoId);
        assertTrue(report.perfectCount + report.goodCount + report.badCount > 0);
        // Reps in a row raise the combo, and the best combo is kept.
        assertTrue("max combo " + report.maxComboCount, report.maxComboCount > 0);

        // The server opened the session's group and holds it once with the session's counts.
        JsonObject byId = new JsonObject();
        byId.addProperty("exerciseResultGroupId", report.userExerciseResultGroupId);
        JsonArray found = ServerBootstrap.post(baseUrl, 11423, token, byId).getAsJsonArray("data");
        // The group is fetched by the report's id; exactly one match shows the session saved one
        // group. Its two results correspond to the two sets played.
        assertEquals(found.toString(), 1, found.size());
        assertEquals(report.perfectCount, found.get(0).getAsJsonObject().get("totalPerfect").getAsInt());
        assertEquals(report.goodCount, found.get(0).getAsJsonObject().get("totalGood").getAsInt());
        // The report's badCount is stored in the server's totalNotBad field.
        assertEquals(report.badCount, found.get(0).getAsJsonObject().get("totalNotBad").getAsInt());
        assertEquals(report.maxComboCount, found.get(0).getAsJsonObject().get("maxCombo").getAsInt());
        assertEquals(2, found.get(0).getAsJsonObject().getAsJsonArray("userExerciseResults").size());

        // Closing as the host's back does resolves the promise with the group's id.
        activity.finish();
        // Robolectric does not route results on its own, so the closed activity's code and data
        // are passed back to MainActivity, which lets the bridge resolve its promise.
        shadowOf(main).receiveResult(started.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        assertEquals("[" + report.userExerciseResultGroupId + "]", resolved.toString());
    }

    @Test
    public void leavingAsksFirstAndTheSecondTapEndsInTheReport() throws Exception {
        ExerciseActivity activity = open(301L);
        ExerciseVideoViewModel viewModel = viewModel(activity);
        // The default await speed of 0 is enough here: locking on the recorded body does not
        // depend on the video's clock.
        await("the lock on the recorded body", () -> viewModel.state.getValue() == app.session.SessionStatus.START);

        Button exit = activity.findViewById(R.id.button_exit);
        exit.performClick();
        // The first tap only raises the confirmation overlay; idling lets the posted update reach
        // the LiveData before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, viewModel.getOverlayFlag().getValue());
        // A second tap while the overlay is shown ends the session, and the report follows.
        exit.performClick();

        await("the report", () -> activity.getSupportFragmentManager().findFragmentByTag("ReportFragment") != null);
        Report report = (Report) activity.getSupportFragmentManager().findFragmentByTag("ReportFragment")
                .requireArguments().getSerializable("KEY_REPORT");
        assertEquals(301L, report.videoId);
        assertEquals("Morning Workout", report.videoTitle);
    }

    @Test
    public void theEndOfTheFirstWorkoutsGuideRecordsItAndShowsTheReport() throws Exception {
        ExerciseActivity activity = open(301L);
        VideoExerciseFragment fragment = (VideoExerciseFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("VideoExerciseFragment");
        ExerciseVideoViewModel viewModel = viewModel(activity);
        await("the video and its exercises", () -> viewModel.exerciseGroups.hasValue() && Boolean.FALSE.equals(viewModel.loadingLive.getValue()));
        WorkoutFirstDoneUseCase firstDone = KoinJavaComponent.get(WorkoutFirstDoneUseCase.class);
        // The first-workout flag is read through Koin, the same graph the activity uses, and
        // starts false.
        assertEquals(Boolean.FALSE, ((Result.Success<?>) firstDone.getFlag().blockingGet()).data);

        // Any other guide id is ignored.
        fragment.onEnd("TTS_GUIDE_START_ID");
        // The main looper is idled so that any report the ignored id might have scheduled would
        // already show.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("ReportFragment"));

        // Only the finish-guide id ends the workout: it turns sound back on, sets the
        // first-workout flag to true, and opens the report.
        fragment.onEnd("TTS_VIDEO_GUIDE_FINISH_ID");
        assertTrue(viewModel.isSoundEnabled);
        assertEquals(Boolean.TRUE, ((Result.Success<?>) firstDone.getFlag().blockingGet()).data);
        await("the report", () -> activity.getSupportFragmentManager().findFragmentByTag("ReportFragment") != null);
    }

    @Test
    public void withoutAVideoIdItShowsTheDataErrorAndGoesBack() {
        // -1 is passed as the video id; the activity shows the "data error" toast and finishes
        // during setup, before any load.
        ExerciseActivity activity = open(-1L);
        assertTrue(ShadowToast.showedToast("data error"));
        assertTrue(activity.isFinishing());
    }
}
