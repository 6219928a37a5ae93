/*
 * Pauses the routine view model, calls u(false) on the video player if one exists, and fades
 * containerController to alpha 0 over 200.
 */
package app.exercise4;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.RoutineBinding;
import app.ui.sharing.FadeAnimationKt;
import app.ui.sharing.ViewAnimationKt;
import com.google.android.exoplayer2.ExoPlayer;
import jn.l_2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RoutineHideControllerAction extends Lambda implements l_2 {
    public final RoutineExerciseFragment owner;
    public final RoutineBinding binding;

    public RoutineHideControllerAction(RoutineExerciseFragment owner, RoutineBinding binding) {
        super(1);
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final Object a(Object obj) {
        int i = RoutineExerciseFragment.DEFAULT_STATE;
        // The view model is paused before the player, and both happen before the fade starts.
        this.owner.getViewModel().stopExercise();
        ExoPlayer playerInterface = this.owner.binding.videoView.player;
        // A missing player skips only the u(false) call; the fade still runs.
        if (playerInterface != null) {
            playerInterface.setPlayWhenReady(false);
        }
        ConstraintLayout constraintLayout = this.binding.containerController;
        ViewAnimationKt.startAnimationWithEndAction(constraintLayout, FadeAnimationKt.animateAlpha(constraintLayout, "containerController", constraintLayout, "<this>", 0.0f, 200L));
        return Unit.INSTANCE;
    }
}
