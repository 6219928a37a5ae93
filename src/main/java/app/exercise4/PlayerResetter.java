/*
 * Calls `u(true)` on the player held by a `VideoExerciseFragment`'s player view, if there is one,
 * then always calls `VideoExerciseFragment.toggleController`. The argument is ignored.
 */
package app.exercise4;

import app.binding.ExerciseScreenBinding;
import com.google.android.exoplayer2.ExoPlayer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class PlayerResetter extends Lambda implements jn.l_2 {

    public final VideoExerciseFragment detailOwner;

    public PlayerResetter(VideoExerciseFragment videoExerciseFragment) {
        super(1);
        this.detailOwner = videoExerciseFragment;
    }

    @Override
    public final Object a(Object obj) {
        VideoExerciseFragment videoExerciseFragment = this.detailOwner;
        ExerciseScreenBinding exerciseScreenBinding = videoExerciseFragment.binding;
        // A binding that is not set ends in `Intrinsics.throwUninitializedPropertyAccessException` and `throw null`.
        if (exerciseScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ExoPlayer player = exerciseScreenBinding.videoView.player;
        // When there is no player only the controller toggle happens.
        if (player != null) {
            player.setPlayWhenReady(true);
        }
        videoExerciseFragment.toggleController();
        return Unit.INSTANCE;
    }
}
