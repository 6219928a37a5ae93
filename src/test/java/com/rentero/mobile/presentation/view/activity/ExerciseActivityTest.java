package com.rentero.mobile.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.exercise.report.Report;
import app.exercise.report.Result;
import app.exercise.report.Video;
import app.exercise4.SingleExerciseFragment;
import app.exercise4.VideoExerciseFragment;
import app.session.SessionStatus;
import app.viewmodel.TickHandler;
import app.viewmodel.TimerViewModel;
import app.usecase.impl.ExerciseResultGroupUseCaseImpl;
import appmodules.AppModules;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rentero.common.data.entity.ExerciseResultGroupEntity;

import core.constants.StringHolder;
import devserver.ExerciteServer;
import devserver.ServerBootstrap;
import kotlin.Unit;
import repository.ExerciseResultGroupRepositoryImpl;
import repository.ExerciseResultSubmitRepositoryImpl;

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
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import com.rentero.exercitetv.HostRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The single camera exercise as NativeBridge opens it: ExerciseActivity with the bridge's extras,
 * the server stand-in for the data and the camera stand-in replaying a recorded Arm Raise.
 */
@RunWith(HostRunner.class)
@Config(application = Application.class)
public class ExerciseActivityTest {
    private static final long SEEDED_GROUP_ID = 501L;

    private final ExerciteServer server = new ExerciteServer();
    private String apiUrl;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        apiUrl = ServerBootstrap.start(server);
        // The day's result group the session adds its results to (the screen fetches the latest).
        new ExerciseResultSubmitRepositoryImpl().saveExerciseResultGroup(new ExerciseResultGroupEntity(SEEDED_GROUP_ID, 1L, 0L,
                "2024-05-02 09:30:00", 0.0, 0, 0, 0, 0, 0, 0, 0, 0, null, "Exercise", 0, null), new ArrayList<>()).blockingGet();

        DefaultContextExtKt.startKoin(koin -> {
            KoinExtKt.androidContext(koin, app);
            koin.modules(AppModules.all);
            return Unit.INSTANCE;
        });
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The reaction sounds the count view plays, as the media player of the host knows them.
        for (java.lang.reflect.Field sound : com.rentero.exercitetv.R.raw.class.getFields()) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + sound.getInt(null)),
                    new ShadowMediaPlayer.MediaInfo(500, 0));
        }
        System.setProperty("exercite.camera.frames", devcamera.ArmRaiseRecording.write(3, 1.2).getAbsolutePath());
    }

    @After
    public void tearDown() {
        DefaultContextExtKt.stopKoin();
        server.stop();
        System.clearProperty("exercite.camera.frames");
    }

    /** The intent NativeBridge builds for the "Exercise" screen. */
    private Intent bridgeIntent(long exerciseId, int goalSeconds) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExerciseActivity.class);
        intent.putExtra("KEY_API_URL", apiUrl);
        intent.putExtra("KEY_TOKEN", StringHolder.value);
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
    public void guideThenCountedRepsUntilTheGoalTimeThenTheSavedReportAndResultOk() throws Exception {
        ActivityController<ExerciseActivity> controller = Robolectric.buildActivity(ExerciseActivity.class, bridgeIntent(101L, 10)).setup();
        ExerciseActivity activity = controller.get();
        SingleExerciseFragment fragment = (SingleExerciseFragment) activity.getSupportFragmentManager().findFragmentByTag("SingleExerciseFragment");
        assertNotNull(fragment);
        // The text-to-speech engine of the device reports ready.
        shadowOf(fragment.binding.guideView.speaker.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        AtomicReference<Report> report = new AtomicReference<>();
        fragment.getViewModel().result.subscribe(report::set);

        // The guide video of the exercise comes in; the user is done with it.
        runUntil(() -> fragment.binding.guideVideoView.player != null && fragment.cameraHelper.overlay != null, 10000);
        assertNotNull("guide video player", fragment.binding.guideVideoView.player);
        fragment.binding.guideVideoView.binding.containerDone.performClick();
        runUntil(() -> fragment.binding.guideVideoView.getVisibility() == View.GONE, 2000);

        // Spoken guide, lock-on and the goal timer; the recorded reps are counted until the goal time ends the set.
        runUntil(() -> report.get() != null, 40000, () -> "analysing " + fragment.cameraHelper.orientationEnabled
                + ", locked " + fragment.cameraHelper.overlay.exerciseEngine.isLocked
                + ", awaiting start " + fragment.cameraHelper.overlay.exerciseEngine.awaitingStart
                + ", state " + fragment.getViewModel().state.getValue() + ", ticks " + fragment.getViewModel().getCountLive().getValue()
                + ", frame " + (fragment.cameraHelper.overlay.frameSize == null ? null : fragment.cameraHelper.overlay.frameSize.width + "x" + fragment.cameraHelper.overlay.frameSize.height) + ", count " + fragment.binding.exerciseCountView.binding.buttonCount.getText()
                + ", spoken " + shadowOf(fragment.binding.guideView.speaker.tts).getSpokenTextList()
                + ", group " + fragment.getViewModel().exerciseResultGroup + ", toast " + ShadowToast.getTextOfLatestToast()
                + ", idle " + fragment.cameraHelper.overlay.exerciseEngine.isIdle() + ", info " + fragment.cameraHelper.overlay.exerciseEngine.currentInfo.name
                + "/" + fragment.cameraHelper.overlay.exerciseEngine.currentInfo.detectionType
                + ", frameSet " + (fragment.cameraHelper.overlay.exerciseEngine.currentFrame == null ? null : fragment.cameraHelper.overlay.exerciseEngine.currentFrame.startTime)
                + ", pending " + fragment.cameraHelper.pendingUpdate + ", view " + fragment.binding.exerciseCountView.getWidth());
        runUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("ReportFragment") != null, 5000);
        List<String> spoken = shadowOf(fragment.binding.guideView.speaker.tts).getSpokenTextList();
        assertTrue(spoken.toString(), spoken.contains(activity.getString(com.rentero.exercitetv.R.string.alone_guide_body_visible_tts)));
        assertTrue(spoken.toString(), spoken.contains(activity.getString(com.rentero.exercitetv.R.string.alone_guide_start_tts)));
        Report result = report.get();
        int reps = result.perfectCount + result.goodCount + result.badCount;
        assertTrue("reps: " + reps, reps >= 2);
        assertEquals(Long.valueOf(SEEDED_GROUP_ID), result.userExerciseResultGroupId);

        // The server holds the group with the session's results.
        Result<?> saved = new ExerciseResultGroupUseCaseImpl(new ExerciseResultGroupRepositoryImpl()).fetchById(SEEDED_GROUP_ID).blockingGet();
        assertTrue(String.valueOf(saved), saved instanceof Result.Success);
        assertTrue(String.valueOf(saved), String.valueOf(((Result.Success<?>) saved).data).contains("totalPerfect"));

        activity.finish();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(SEEDED_GROUP_ID, shadowOf(activity).getResultIntent().getLongExtra("KEY_USER_EXERCISE_RESULT_GROUP_ID", -1L));
    }

    @Test
    public void anUnknownExerciseShowsTheDataErrorAndGoesBack() {
        ActivityController<ExerciseActivity> controller = Robolectric.buildActivity(ExerciseActivity.class, bridgeIntent(-1L, 10)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("data error"));
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void theExitDialogsStopLeavesWithoutAResult() {
        ActivityController<ExerciseActivity> controller = Robolectric.buildActivity(ExerciseActivity.class, bridgeIntent(101L, 10)).setup();
        ExerciseActivity activity = controller.get();
        activity.getOnBackPressedDispatcher().onBackPressed();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(com.rentero.exercitetv.R.string.exit_dialog_cancel),
                dialog.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void theExerciseTypeZeroOpensTheVideoWorkoutAndAnyOtherTheCameraExercise() {
        Intent video = bridgeIntent(101L, 10).putExtra("KEY_EXERCISE_TYPE", 0);
        ExerciseActivity videoActivity = Robolectric.buildActivity(ExerciseActivity.class, video).create().get();
        videoActivity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(videoActivity.getSupportFragmentManager().findFragmentById(com.rentero.exercitetv.R.id.container) instanceof VideoExerciseFragment);
        ExerciseActivity singleActivity = Robolectric.buildActivity(ExerciseActivity.class, bridgeIntent(101L, 10)).create().get();
        singleActivity.getSupportFragmentManager().executePendingTransactions();
        Fragment single = singleActivity.getSupportFragmentManager().findFragmentById(com.rentero.exercitetv.R.id.container);
        assertTrue(single instanceof SingleExerciseFragment);
        assertEquals(101L, single.getArguments().getLong("KEY_EXERCISE_ID"));
    }

    @Test
    public void theGoalTimerEndsTheSessionOnTheTickPastTheGoalAndContinueOnlyRestartsAStoppedTimer() {
        TimerViewModel viewModel = org.koin.java.KoinJavaComponent.get(TimerViewModel.class);
        viewModel.maxTicks = 3;
        viewModel.video.onNext(new Video(0L, 0L, 0L, "Arm Raise", "", "", null, 0, 1, 0.0, null, null, null, null, null, null, "horizontal"));
        AtomicReference<Report> report = new AtomicReference<>();
        viewModel.result.subscribe(report::set);
        TickHandler tick = new TickHandler(viewModel);
        for (int i = 0; i < 3; i++) {
            tick.a(0L);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(null, report.get());
        tick.a(0L);
        assertNotNull(report.get());
        assertEquals(SessionStatus.FINISH, viewModel.state.getValue());

        TimerViewModel stopped = org.koin.java.KoinJavaComponent.get(TimerViewModel.class);
        stopped.resume();
        assertEquals(SessionStatus.NONE, stopped.state.getValue());
        stopped.start();
        stopped.stopTimer();
        assertEquals(SessionStatus.STOP, stopped.state.getValue());
        stopped.resume();
        assertEquals(SessionStatus.START, stopped.state.getValue());
        assertNotNull(stopped.timerSubscription);
        stopped.stopTimer();
    }
}
