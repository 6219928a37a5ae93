/*
 * Runs the camera exercise end to end. Before each test a fresh server is started, the device is
 * prepared, and the camera frames setting points at a recording file written for the test; after
 * each test Koin is stopped, the server is stopped and the setting is cleared. runUntil keeps the
 * main looper moving in step with real time while work on other threads completes, and session
 * plays the user's part until a report arrives. The main test sends two sessions through
 * NativeBridge and checks the promise and the server's saved group for each one. The other tests
 * cover an unknown exercise, leaving through the exit dialog, the choice of fragment by exercise
 * type, and the goal timer's states.
 */
package com.rentero.mobile.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.exercise.report.Report;
import app.exercise.report.Video;
import app.exercise4.SingleExerciseFragment;
import app.exercise4.VideoExerciseFragment;
import app.session.SessionStatus;
import app.viewmodel.TickHandler;
import app.viewmodel.TimerViewModel;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.facebook.react.bridge.JavaOnlyMap;
import com.rentero.exercitetv.MainActivity;
import com.rentero.exercitetv.reactnative.NativeBridge;

import core.constants.StringHolder;
import devserver.ExerciteServer;
import devserver.ServerBootstrap;

import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import com.rentero.exercitetv.HostRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/**
 * The single camera exercise as NativeBridge opens it: ExerciseActivity with the bridge's extras,
 * the server stand-in as it starts for the data and the camera stand-in replaying a recorded Arm Raise.
 */
@RunWith(HostRunner.class)
public class ExerciseActivityTest {
    /**
     * Each test object has its own server, so saved groups are numbered from 1 in every test.
     */
    private final ExerciteServer server = new ExerciteServer();
    private String apiUrl;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The returned base URL is placed in every intent and used for the direct posts below.
        apiUrl = ServerBootstrap.start(server);
        com.rentero.exercitetv.Device.prepare(app);
        // The arguments 3 and 1.2 are passed straight to the recording writer; the file's absolute
        // path becomes the setting.
        System.setProperty("exercite.camera.frames", devcamera.ArmRaiseRecording.write(3, 1.2).getAbsolutePath());
    }

    @After
    public void tearDown() {
        // Koin is stopped first so the next test's application start can register a new context.
        DefaultContextExtKt.stopKoin();
        server.stop();
        System.clearProperty("exercite.camera.frames");
    }

    /** The intent NativeBridge builds for the "Exercise" screen. */
    private Intent bridgeIntent(long exerciseId, int goalSeconds) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExerciseActivity.class);
        intent.putExtra("KEY_API_URL", apiUrl);
        // The token is whatever StringHolder.value holds; the bridge session test instead uses a
        // token requested from the server.
        intent.putExtra("KEY_TOKEN", StringHolder.value);
        // A video id of -1 with no ad, and type 1, which the fragment test below shows opening the
        // camera exercise.
        intent.putExtra("KEY_VIDEO_ID", -1L);
        intent.putExtra("KEY_SHOW_AD", false);
        intent.putExtra("KEY_EXERCISE_ID", exerciseId);
        intent.putExtra("KEY_AE_GOAL_SECONDS", goalSeconds);
        intent.putExtra("KEY_EXERCISE_TYPE", 1);
        return intent;
    }

    /** Runs the main looper in step with the wall clock (camera, timer and server work on their own threads). */
    private static void runUntil(BooleanSupplier done, long timeoutMillis) throws InterruptedException {
        runUntil(done, timeoutMillis, () -> "");
    }

    /**
     * The condition is checked before any waiting, so a condition that is already true returns at
     * once. Each round sleeps 20 ms and then advances the main looper by 20 ms; once the deadline
     * passes, an AssertionError carries the state text.
     */
    private static void runUntil(BooleanSupplier done, long timeoutMillis, java.util.function.Supplier<String> state) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() >= end) {
                throw new AssertionError("timed out " + state.get());
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void twoSessionsFromTheBridgeEachSaveTheirGroupAndResolveThePromiseWithIt() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NativeBridge bridge = (NativeBridge) main.getReactActivityDelegate().getReactRootView().getReactInstanceManager()
                .getCurrentReactContext().getCatalystInstance().getNativeModule("NativeBridge");
        // The token is sessToken from the reply to a post with code 11003 and no token.
        String token = ServerBootstrap.post(apiUrl, 11003, "", new JsonObject()).get("sessToken").getAsString();
        List<Object> resolved = new ArrayList<>();
        // Two sessions in a row on the same MainActivity and server; the first saved group is
        // expected to get id 1 and the second id 2.
        for (long groupId = 1; groupId <= 2; groupId++) {
            // Values are doubles, as they arrive from JavaScript: exercise 101, a 10-second goal,
            // and type 1 for the camera exercise.
            bridge.processNativeBridge(JavaOnlyMap.of("screenName", "Exercise", "apiUrl", apiUrl, "token", token,
                    "exerciseId", 101.0, "goalSeconds", 10.0, "exerciseType", 1.0), resolved::add);
            ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
            // The started intent is used to build ExerciseActivity separately, because Robolectric
            // does not launch the activity that MainActivity asked for.
            ExerciseActivity activity = Robolectric.buildActivity(ExerciseActivity.class, started.intent).setup().get();
            Report report = session(activity);
            // Reps are the perfect, good and bad counts added together, and the recording must
            // yield at least two.
            int reps = report.perfectCount + report.goodCount + report.badCount;
            assertTrue("reps: " + reps, reps >= 2);
            assertEquals(Long.valueOf(groupId), report.userExerciseResultGroupId);

            // Closing as the host's back does hands the saved group's id to JavaScript.
            activity.finish();
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            // The result is handed back to MainActivity by hand; receiveResult matches it to this
            // intent's request code so that the bridge resolves the promise.
            shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(activity).getResultIntent());
            // Promise values arrive in session order, so group 1 is at index 0 and group 2 at
            // index 1.
            assertEquals(groupId, ((Number) resolved.get((int) groupId - 1)).longValue());

            // The server holds the group once, with the session's counts and results.
            JsonObject byId = new JsonObject();
            byId.addProperty("exerciseResultGroupId", groupId);
            // A post with code 11423 and the group id returns the matching saved groups under
            // "data".
            JsonArray found = ServerBootstrap.post(apiUrl, 11423, token, byId).getAsJsonArray("data");
            assertEquals(found.toString(), 1, found.size());
            JsonObject saved = found.get(0).getAsJsonObject();
            assertEquals(report.perfectCount, saved.get("totalPerfect").getAsInt());
            assertEquals(report.goodCount, saved.get("totalGood").getAsInt());
            // The report's bad count is stored by the server as totalNotBad.
            assertEquals(report.badCount, saved.get("totalNotBad").getAsInt());
            // The first exercise result in the group holds the session's total count of reps.
            assertEquals(reps, saved.getAsJsonArray("userExerciseResults").get(0).getAsJsonObject().get("totalCount").getAsInt());
        }
    }

    /** The user's part of a session: done with the guide video, then the recorded reps until the goal time's report. */
    private static Report session(ExerciseActivity activity) throws InterruptedException {
        // The camera exercise fragment is found by its tag; the assertion fails if it was not
        // added.
        SingleExerciseFragment fragment = (SingleExerciseFragment) activity.getSupportFragmentManager().findFragmentByTag("SingleExerciseFragment");
        assertNotNull(fragment);
        // The text-to-speech engine of the device reports ready.
        shadowOf(fragment.binding.guideView.speaker.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // The subscription writes into this holder, which runUntil then polls from the test
        // thread.
        AtomicReference<Report> report = new AtomicReference<>();
        fragment.getViewModel().result.subscribe(report::set);

        // Waits up to 10 s for both the guide video player and the camera overlay to exist before
        // the video's URI is checked.
        runUntil(() -> fragment.binding.guideVideoView.player != null && fragment.cameraHelper.overlay != null, 10000);
        // The exercise's guide video, from the server.
        assertTrue(fragment.binding.guideVideoView.player.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("videos/401.mp4"));
        fragment.binding.guideVideoView.binding.containerDone.performClick();
        // Tapping done is expected to hide the guide video within 2 s, after which the spoken
        // guide and the camera part begin.
        runUntil(() -> fragment.binding.guideVideoView.getVisibility() == View.GONE, 2000);

        // Spoken guide, lock-on and the goal timer; the recorded reps are counted until the goal time ends the set.
        runUntil(() -> report.get() != null, 40000, () -> "state " + fragment.getViewModel().state.getValue()
                + ", count " + fragment.binding.exerciseCountView.binding.buttonCount.getText()
                + ", spoken " + shadowOf(fragment.binding.guideView.speaker.tts).getSpokenTextList()
                + ", toast " + ShadowToast.getTextOfLatestToast());
        // The report fragment may be added after the result is published, so it gets its own
        // 5-second wait.
        runUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("ReportFragment") != null, 5000);
        List<String> spoken = shadowOf(fragment.binding.guideView.speaker.tts).getSpokenTextList();
        // Both the visibility guide line and the start line must have been spoken by the engine
        // during the session.
        assertTrue(spoken.toString(), spoken.contains(activity.getString(com.rentero.exercitetv.R.string.alone_guide_body_visible_tts)));
        assertTrue(spoken.toString(), spoken.contains(activity.getString(com.rentero.exercitetv.R.string.alone_guide_start_tts)));
        return report.get();
    }

    @Test
    public void anUnknownExerciseShowsTheDataErrorAndGoesBack() {
        // An exercise id of -1 is expected to make the data load fail.
        ActivityController<ExerciseActivity> controller = Robolectric.buildActivity(ExerciseActivity.class, bridgeIntent(-1L, 10)).setup();
        // Idling runs the posted work that shows the toast and finishes the activity.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("data error"));
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void theExitDialogsStopLeavesWithoutAResult() {
        ActivityController<ExerciseActivity> controller = Robolectric.buildActivity(ExerciseActivity.class, bridgeIntent(101L, 10)).setup();
        ExerciseActivity activity = controller.get();
        // Back opens an exit dialog instead of leaving at once; its negative button is the one
        // labelled exit_dialog_cancel.
        activity.getOnBackPressedDispatcher().onBackPressed();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(com.rentero.exercitetv.R.string.exit_dialog_cancel),
                dialog.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // Leaving through the dialog sets no OK result, so JavaScript's promise would get nothing.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void theExerciseTypeZeroOpensTheVideoWorkoutAndAnyOtherTheCameraExercise() {
        // The later putExtra replaces the type 1 that bridgeIntent set with 0.
        Intent video = bridgeIntent(101L, 10).putExtra("KEY_EXERCISE_TYPE", 0);
        // Only create() is called, so the fragment transaction from onCreate is run by
        // executePendingTransactions before the container is read.
        ExerciseActivity videoActivity = Robolectric.buildActivity(ExerciseActivity.class, video).create().get();
        videoActivity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(videoActivity.getSupportFragmentManager().findFragmentById(com.rentero.exercitetv.R.id.container) instanceof VideoExerciseFragment);
        ExerciseActivity singleActivity = Robolectric.buildActivity(ExerciseActivity.class, bridgeIntent(101L, 10)).create().get();
        singleActivity.getSupportFragmentManager().executePendingTransactions();
        Fragment single = singleActivity.getSupportFragmentManager().findFragmentById(com.rentero.exercitetv.R.id.container);
        assertTrue(single instanceof SingleExerciseFragment);
        // The exercise id from the intent is passed on to the fragment's arguments.
        assertEquals(101L, single.getArguments().getLong("KEY_EXERCISE_ID"));
    }

    @Test
    public void theGoalTimerEndsTheSessionOnTheTickPastTheGoalAndContinueOnlyRestartsAStoppedTimer() {
        // The view model is taken straight from Koin, and its tick handler is driven by hand
        // without an activity.
        TimerViewModel viewModel = org.koin.java.KoinJavaComponent.get(TimerViewModel.class);
        // With maxTicks 3, the result stays empty through three rounds of the handler and is set
        // on the fourth, the first past the goal.
        viewModel.maxTicks = 3;
        // Sets a video entry named "Arm Raise" before ticking; the other constructor values are
        // given as they stand.
        viewModel.video.onNext(new Video(0L, 0L, 0L, "Arm Raise", "", "", null, 0, 1, 0.0, null, null, null, null, null, null, "horizontal"));
        AtomicReference<Report> report = new AtomicReference<>();
        viewModel.result.subscribe(report::set);
        TickHandler tick = new TickHandler(viewModel);
        for (int i = 0; i < 3; i++) {
            tick.a(0L);
            // The main looper is idled after each of the first three rounds so any posted work
            // runs before the result is checked.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(null, report.get());
        tick.a(0L);
        assertNotNull(report.get());
        // The round that produces the report also moves the state to FINISH.
        assertEquals(SessionStatus.FINISH, viewModel.state.getValue());

        // A second view model from Koin starts in NONE, so it is a separate instance from the
        // finished one above.
        TimerViewModel stopped = org.koin.java.KoinJavaComponent.get(TimerViewModel.class);
        // resume on a timer that was never started leaves the state at NONE.
        stopped.resume();
        assertEquals(SessionStatus.NONE, stopped.state.getValue());
        stopped.start();
        stopped.stopTimer();
        assertEquals(SessionStatus.STOP, stopped.state.getValue());
        // After start and stopTimer the state is STOP, and only then does resume return to START
        // with a new timer subscription.
        stopped.resume();
        assertEquals(SessionStatus.START, stopped.state.getValue());
        assertNotNull(stopped.timerSubscription);
        // Stops the timer that resume restarted, so it does not keep running after the test.
        stopped.stopTimer();
    }
}
