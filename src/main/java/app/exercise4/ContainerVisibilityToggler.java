/*
 * Toggles the controller container of a `SingleExerciseFragment`. A visible container is faded to
 * alpha 0 over 500 ms; a hidden one is made visible at once. The argument is ignored.
 */
package app.exercise4;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.sharing.FadeAnimationKt;
import app.ui.sharing.ViewAnimationKt;
import app.binding.CameraGuideBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ContainerVisibilityToggler extends Lambda implements jn.l_2 {

    public final SingleExerciseFragment exerciseOwner;

    public ContainerVisibilityToggler(SingleExerciseFragment singleExerciseFragment) {
        super(1);
        this.exerciseOwner = singleExerciseFragment;
    }

    @Override
    public final Object a(Object obj) {
        SingleExerciseFragment singleExerciseFragment = this.exerciseOwner;
        CameraGuideBinding cameraGuideBinding = singleExerciseFragment.binding;
        // A binding that is not set ends in `Intrinsics.throwUninitializedPropertyAccessException` and `throw null`, so this must run after
        // the binding has been assigned.
        if (cameraGuideBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 0 is `View.VISIBLE`, so both `INVISIBLE` and `GONE` take the show branch below.
        if (cameraGuideBinding.containerController.getVisibility() == 0) {
            CameraGuideBinding cameraGuideBinding2 = singleExerciseFragment.binding;
            if (cameraGuideBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ConstraintLayout constraintLayout = cameraGuideBinding2.containerController;
            // `animateAlpha` gets the container, the two labels, a target alpha of 0.0 and a
            // duration of 500L. `startAnimationWithEndAction` then runs that animation on the same
            // container.
            ViewAnimationKt.startAnimationWithEndAction(constraintLayout, FadeAnimationKt.animateAlpha(constraintLayout, "binding.containerController", constraintLayout, "<this>", 0.0f, 500L));
        } else {
            CameraGuideBinding cameraGuideBinding3 = singleExerciseFragment.binding;
            if (cameraGuideBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Showing happens immediately with no fade-in, and this branch does not touch alpha.
            cameraGuideBinding3.containerController.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
