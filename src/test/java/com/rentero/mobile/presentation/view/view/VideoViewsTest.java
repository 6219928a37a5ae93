/*
 * Covers the video screen's views one at a time by attaching each to a BaseActivity's content
 * view, pushing values into the shared ExerciseVideoViewModel's subjects and LiveData, idling the
 * main looper and then reading the binding. VideoView is checked for player setup, play and pause,
 * and seeking. VideoSeekbarView is checked for duration and position text, and for ignoring
 * updates while disabled. ExerciseInfoView is checked for when it shows the next exercise. A last
 * test inflates the sw600dp layouts straight through DataBindingUtil to check which binding
 * classes they produce.
 */
package com.rentero.mobile.presentation.view.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.ProgressBindingImpl;
import app.binding.ProgressBindingImpl2;
import app.binding.RestTimeBindingAltImpl;
import app.binding.RestTimeBindingImpl;
import app.binding.SeekBarBinding;
import app.binding.TitleBinding;
import app.binding.VideoReadyBinding;
import app.binding.VideoReadyBindingAltImpl;
import app.binding.VideoReadyBindingImpl;
import app.exercise.report.Video;
import app.session.SessionStatus;
import app.viewmodel.ExerciseVideoViewModel;
import appmodules.AppModules;
import base.BaseActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.rentero.exercitetv.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The video screen's views as the app joins them: each inflates its layout through DataBindingUtil
 * into its binding class, takes the activity-scoped ExerciseVideoViewModel from Koin, and follows
 * the model's LiveData under the activity as lifecycle owner; VideoView prepares ExoPlayer with
 * the model's video URL, plays while the session runs and seeks where the seek bar is released.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoViewsTest {
    /**
     * Each view is built with this activity and resolves its model from it.
     */
    private BaseActivity activity;

    @Before
    public void setUp() {
        // Koin has to be running before the activity is set up and any view is attached, because
        // the views get their view model from it.
        KoinApplication koin = KoinApplication.Companion.init();
        KoinExtKt.androidContext(koin, RuntimeEnvironment.getApplication());
        koin.modules(AppModules.all);
        GlobalContext.INSTANCE.startKoin(koin);
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class);
        // The theme is applied before setup(), so it is already in place when onCreate inflates
        // the activity's layout.
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
    }

    @After
    public void tearDown() {
        // Stopping Koin frees GlobalContext, so the next test's startKoin does not fail.
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Attaching the view gives it a parent and a lifecycle owner, and idle() then runs the
     * observers it registers and the first values they receive.
     */
    private <T extends View> T attach(T view) {
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    private static ViewDataBinding bindingOf(ViewGroup view) {
        // Each view inflates its layout as its first child, and the binding is recorded on that
        // root, not on the view itself.
        return DataBindingUtil.getBinding(view.getChildAt(0));
    }

    private static Video video(String url) {
        // Only the URL changes between calls, so the second video differs from the first by its
        // URL alone.
        return new Video(7L, 1L, 2L, "Morning stretch", null, url, null, 120, 2, 30.0,
                "Y", "Y", "Y", null, null, null, null);
    }

    @Test
    public void videoViewPreparesThePlayerWithTheVideoUrlAndFollowsTheSession() {
        VideoView view = attach(new VideoView(activity, null));
        VideoReadyBinding binding = (VideoReadyBinding) bindingOf(view);
        assertTrue(binding instanceof VideoReadyBindingImpl);
        assertNotNull(binding.playerViewVideo);
        ExerciseVideoViewModel viewModel = VideoView.getViewModel(view);

        // A video on the subject prompts the view to build and prepare the player with the video's
        // URL.
        viewModel.video.onNext(video("http://127.0.0.1:9/videos/7.mp4"));
        shadowOf(Looper.getMainLooper()).idle();

        ExoPlayer player = view.player;
        assertNotNull(player);
        assertEquals(player, binding.playerViewVideo.getPlayer());
        assertEquals("http://127.0.0.1:9/videos/7.mp4",
                player.getCurrentMediaItem().localConfiguration.uri.toString());
        // Preparing the player does not start playback, which waits for the session to start.
        assertFalse(player.getPlayWhenReady());

        viewModel.start();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.getPlayWhenReady());

        // The index counts whole seconds, so 42 becomes a seek to 42 × 1000 = 42,000 ms.
        viewModel.indexSubject.onNext(42);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(42_000L, player.getCurrentPosition());

        // A STOP status pauses playback without releasing the player.
        viewModel.state.onNext(SessionStatus.STOP);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(player.getPlayWhenReady());

        // a second video does not build a second player
        viewModel.video.onNext(video("http://127.0.0.1:9/videos/8.mp4"));
        shadowOf(Looper.getMainLooper()).idle();
        // The view keeps its first player and loads the new URL into it.
        assertEquals(player, view.player);
        // Released here because the test owns the player once it is finished with it.
        player.release();
    }

    @Test
    public void seekBarShowsTheDurationAndThePositionButNotWhileDragged() {
        VideoSeekbarView view = attach(new VideoSeekbarView(activity, null));
        SeekBarBinding binding = (SeekBarBinding) bindingOf(view);
        assertTrue(binding instanceof ProgressBindingImpl);
        ExerciseVideoViewModel viewModel = VideoSeekbarView.viewModelOf(view);

        // A duration of 93 s sets the seek bar's max to 93 and the title to "1:33". A position of
        // 30,500 ms gives progress 30 and "0:30", so the milliseconds are dropped.
        viewModel.videoDuration.setValue(93);
        viewModel.updatePosition(30_500L);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(93, binding.seekBar.getMax());
        assertEquals(30, binding.seekBar.getProgress());
        assertEquals("1:33", binding.textViewTitle.getText().toString());
        assertEquals("0:30", binding.textViewValue.getText().toString());

        // With isVideoEnabled set to false, the view treats the bar as being dragged and does not
        // apply the 45,000 ms update, so progress stays at 30.
        viewModel.isVideoEnabled = false;
        viewModel.updatePosition(45_000L);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30, binding.seekBar.getProgress());
    }

    @Test
    public void exerciseInfoShowsTheNextExerciseOnlyWhenReadyAndNamed() {
        // The info view's binding exposes its view model directly, so this test does not need a
        // lookup helper.
        ExerciseInfoView view = attach(new ExerciseInfoView(activity, null));
        TitleBinding binding = (TitleBinding) bindingOf(view);
        assertTrue(binding instanceof RestTimeBindingImpl);
        ExerciseVideoViewModel viewModel = binding.getViewModel();
        // Nothing has been named or selected yet, so the title container starts out hidden.
        assertEquals(View.GONE, binding.containerTitle.getVisibility());

        // The current exercise name and a selected next exercise together make the block visible,
        // with "Lunge" as the title and "Squat" as the subtitle.
        viewModel.getExerciseNameText().setValue("Squat");
        viewModel.selectExercise("Lunge");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, binding.containerTitle.getVisibility());
        assertEquals(View.VISIBLE, binding.containerBody.getVisibility());
        assertEquals(activity.getString(R.string.hospital_exercise_start_next), binding.textViewDescription.getText().toString());
        assertEquals("Lunge", binding.textViewTitle.getText().toString());
        assertEquals("Squat", binding.textViewSubtitle.getText().toString());
        assertEquals(View.VISIBLE, binding.textViewTitle.getVisibility());

        // An empty name hides both text lines again, even though a next exercise is still
        // selected.
        viewModel.getExerciseNameText().setValue("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, binding.textViewTitle.getVisibility());
        assertEquals(View.GONE, binding.textViewSubtitle.getVisibility());
    }

    /**
     * The sw600dp qualifier selects the tablet layouts, which produce the Alt and 2 binding
     * classes instead of the phone ones.
     */
    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletLayoutsInflateIntoTheirOwnBindings() {
        // Inflating with no parent and attachToParent set to false checks the layouts without any
        // view or view model joining them.
        LayoutInflater inflater = LayoutInflater.from(activity);
        SeekBarBinding seekBar = DataBindingUtil.inflate(inflater, R.layout.view_video_seekbar, null, false);
        assertTrue(seekBar instanceof ProgressBindingImpl2);
        assertNotNull(seekBar.seekBar);
        TitleBinding info = DataBindingUtil.inflate(inflater, R.layout.view_exercise_info, null, false);
        assertTrue(info instanceof RestTimeBindingAltImpl);
        assertNotNull(info.textViewSubtitle);
        VideoReadyBinding video = DataBindingUtil.inflate(inflater, R.layout.view_video, null, false);
        assertTrue(video instanceof VideoReadyBindingAltImpl);
        assertNotNull(video.playerViewVideo);
        assertNotNull(video.containerGuide);
    }
}
