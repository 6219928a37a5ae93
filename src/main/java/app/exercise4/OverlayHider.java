/*
 * Hides the pause layout of a `VideoExerciseFragment` if it is showing, then reapplies the
 * fragment's layout styles. The argument is ignored.
 */
package app.exercise4;

import android.view.View;
import android.view.ViewGroup;

import app.binding.ExerciseScreenBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class OverlayHider extends Lambda implements jn.l_2 {

    public final VideoExerciseFragment detailOwner;

    public OverlayHider(VideoExerciseFragment videoExerciseFragment) {
        super(1);
        this.detailOwner = videoExerciseFragment;
    }

    @Override
    public final Object a(Object obj) {
        VideoExerciseFragment videoExerciseFragment = this.detailOwner;
        ExerciseScreenBinding exerciseScreenBinding = videoExerciseFragment.binding;
        // A binding that is not set ends in `Intrinsics.throwUninitializedPropertyAccessException` and `throw null`, so this must run after
        // the binding has been assigned.
        if (exerciseScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewGroup viewGroup = exerciseScreenBinding.pauseLayout;
        // `pauseLayout` may be null. Visibility 0 is `View.VISIBLE`, and only a visible layout is
        // set to 8, `View.GONE`.
        if (viewGroup != null && viewGroup.getVisibility() == 0) {
            // The binding is read and checked again rather than reusing the local.
            ExerciseScreenBinding exerciseScreenBinding2 = videoExerciseFragment.binding;
            if (exerciseScreenBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewGroup viewGroup2 = exerciseScreenBinding2.pauseLayout;
            if (viewGroup2 != null) {
                viewGroup2.setVisibility(View.GONE);
            }
        }
        // Runs whether or not the pause layout was hidden; `OverlayHiderAlt` differs only in
        // calling `applyCompactLayout` here.
        videoExerciseFragment.applyLayoutStyles();
        return Unit.INSTANCE;
    }
}
