/*
 * On each call, slides the guide video's button container down to the bottom of the binding's root
 * over 200 ms. It then resets the replay count, seeks the player to the start and sets it to play
 * when ready. The argument is ignored, and a null binding throws before any of these steps.
 */
package app.guide;

import android.view.ViewPropertyAnimator;

import androidx.databinding.ViewDataBinding;

import app.binding.VideoPlayerBinding;
import com.google.android.exoplayer2.ExoPlayer;
import app.exercise3.ExerciseMapper;
import kotlin.jvm.internal.Lambda;
import com.rentero.mobile.presentation.view.view.GuideVideoView;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class GuideAnimationHandler extends Lambda implements Function1 {

    public final GuideVideoView guideVideoView;

    public GuideAnimationHandler(GuideVideoView guideVideoView2) {
        super(1);
        this.guideVideoView = guideVideoView2;
    }

    @Override
    public Object invoke(Object it) {
        VideoPlayerBinding binding = this.guideVideoView.binding;
        if (binding != null) {
            ViewPropertyAnimator animator = binding.containerButton.animate();
            ViewDataBinding rootBinding = this.guideVideoView.binding;
            if (rootBinding == null) {
                ExerciseMapper.throwUninitializedProperty("binding");
                throw null;
            }
            animator.y((float) rootBinding.getRoot().getBottom()).setDuration(200L).start();
            this.guideVideoView.replayCount = 0;
            // Each player step is skipped when no player is attached, while the animation and the
            // counter reset still take place.
            ExoPlayer playerControl = this.guideVideoView.player;
            if (playerControl != null) {
                playerControl.seekTo(0L);
            }
            ExoPlayer videoPlayer = this.guideVideoView.player;
            if (videoPlayer != null) {
                // Because the seek to 0 comes first, playback resumes from the beginning rather
                // than from where it stopped.
                videoPlayer.setPlayWhenReady(true);
            }
            return Unit.INSTANCE;
        }
        ExerciseMapper.throwUninitializedProperty("binding");
        throw null;
    }
}
