/*
 * Starts the routine view model, makes sure the video has something to play, calls u(true) on the
 * player, then fades containerController to alpha 0 over 200.
 */
package app.exercise4;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.RoutineBinding;
import app.ui.sharing.FadeAnimationKt;
import app.ui.sharing.ViewAnimationKt;
import com.rentero.mobile.presentation.view.view.RoutineVideoView;
import com.google.android.exoplayer2.ExoPlayer;
import jn.l_2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RoutineShowControllerAction extends Lambda implements l_2 {
    public final RoutineExerciseFragment owner;
    public final RoutineBinding binding;

    public RoutineShowControllerAction(RoutineExerciseFragment owner, RoutineBinding binding) {
        super(1);
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final Object a(Object obj) {
        int i = RoutineExerciseFragment.DEFAULT_STATE;
        this.owner.getViewModel().startExercise();
        RoutineVideoView routineVideoView = this.owner.binding.videoView;
        ExoPlayer playerInterface = routineVideoView.player;
        // playCurrentExercise runs when there is no player, or when Intrinsics.areEqual matches currentUrl
        // against the empty string. Otherwise the existing playback is kept.
        if ((playerInterface != null ? Long.valueOf(playerInterface.getCurrentPosition()) : null) == null || Intrinsics.areEqual(routineVideoView.currentUrl, "")) {
            routineVideoView.playCurrentExercise();
        }
        // The player is read again here instead of reusing the earlier reference, so whatever
        // playCurrentExercise left in the field is used.
        ExoPlayer playerInterface2 = routineVideoView.player;
        if (playerInterface2 != null) {
            playerInterface2.setPlayWhenReady(true);
        }
        ConstraintLayout constraintLayout = this.binding.containerController;
        // animateAlpha receives the controller view, its label strings, target alpha 0.0 and
        // duration 200, and startAnimationWithEndAction runs the result.
        ViewAnimationKt.startAnimationWithEndAction(constraintLayout, FadeAnimationKt.animateAlpha(constraintLayout, "containerController", constraintLayout, "<this>", 0.0f, 200L));
        return Unit.INSTANCE;
    }
}
