/*
 * On each Unit event, calls u(false) on the video view's player when one exists, then calls
 * VideoExerciseFragment.toggleController with the held fragment. A missing player only skips the
 * first step and the toggle still runs, but an unset binding throws before either step.
 */
package app.exercise4;

import app.binding.ExerciseScreenBinding;
import com.google.android.exoplayer2.ExoPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PauseAndToggleControllerAction extends Lambda implements Function1 {
    public final VideoExerciseFragment fragment;

    public PauseAndToggleControllerAction(VideoExerciseFragment videoExerciseFragment) {
        super(1);
        this.fragment = videoExerciseFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Unit it = (Unit) obj;
        ExerciseScreenBinding exerciseScreenBinding = this.fragment.binding;
        if (exerciseScreenBinding != null) {
            ExoPlayer player = exerciseScreenBinding.videoView.player;
            if (player != null) {
                player.setPlayWhenReady(false);
            }
            this.fragment.toggleController();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
