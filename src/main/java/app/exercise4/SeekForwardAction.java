/*
 * Moves the guide video forward by 10000 after calling u(false), never seeking past the duration
 * read from the player's d field.
 */
package app.exercise4;

import com.rentero.mobile.presentation.view.view.VideoView;

import app.binding.ExerciseScreenBinding;
import com.google.android.exoplayer2.ExoPlayer;
import jn.l_2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SeekForwardAction extends Lambda implements l_2 {
    public final VideoExerciseFragment fragment;

    public SeekForwardAction(VideoExerciseFragment videoExerciseFragment) {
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
        long duration;
        if (playerInterface2 != null) {
            duration = playerInterface2.getDuration();
        } else {
            duration = 0L;
        }
        ExoPlayer playerInterface3 = videoView.player;
        // The target is the smaller of position plus 10000 and the duration. For example, 50000
        // with a duration of 55000 gives 60000, so the seek goes to 55000, while 20000 gives
        // 30000.
        long currentPosition = (playerInterface3 != null ? playerInterface3.getCurrentPosition() : 0L) + 10000;
        if (currentPosition < duration) {
            duration = currentPosition;
        }
        ExoPlayer playerInterface4 = videoView.player;
        // With no player, the duration stays 0 and no seek happens.
        if (playerInterface4 != null) {
            playerInterface4.seekTo(duration);
        }
        return Unit.INSTANCE;
    }
}
