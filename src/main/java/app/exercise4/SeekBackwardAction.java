/*
 * Moves the guide video back by 10000 from its current position, clamping the target at 0, after
 * calling u(false) on the player.
 */
package app.exercise4;

import com.rentero.mobile.presentation.view.view.VideoView;

import app.binding.ExerciseScreenBinding;
import com.google.android.exoplayer2.ExoPlayer;
import jn.l_2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SeekBackwardAction extends Lambda implements l_2 {
    public final VideoExerciseFragment fragment;

    public SeekBackwardAction(VideoExerciseFragment videoExerciseFragment) {
        super(1);
        this.fragment = videoExerciseFragment;
    }

    @Override
    public final Object a(Object obj) {
        ExerciseScreenBinding exerciseScreenBinding = this.fragment.binding;
        VideoView videoView = exerciseScreenBinding.videoView;
        ExoPlayer playerInterface = videoView.player;
        if (playerInterface != null) {
            playerInterface.setPlayWhenReady(false);
        }
        ExoPlayer playerInterface2 = videoView.player;
        // A null player counts as position 0. For example, 4000 gives -6000, which is clamped to
        // 0, while 25000 gives 15000.
        long currentPosition = (playerInterface2 != null ? playerInterface2.getCurrentPosition() : 0L) - 10000;
        if (currentPosition <= 0) {
            currentPosition = 0;
        }
        ExoPlayer playerInterface3 = videoView.player;
        // The seek is skipped when there is no player, so the clamp only affects a live player.
        if (playerInterface3 != null) {
            playerInterface3.seekTo(currentPosition);
        }
        return Unit.INSTANCE;
    }
}
