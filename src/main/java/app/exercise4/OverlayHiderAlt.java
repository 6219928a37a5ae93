/*
 * Hides the pause layout of a `VideoExerciseFragment` if it is showing, then applies the
 * fragment's compact layout. The argument is ignored.
 */
package app.exercise4;

import android.view.View;
import android.view.ViewGroup;

import app.binding.ExerciseScreenBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class OverlayHiderAlt extends Lambda implements jn.l_2 {

    public final VideoExerciseFragment detailOwner;

    public OverlayHiderAlt(VideoExerciseFragment videoExerciseFragment) {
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
        // `pauseLayout` may be null. Only a layout at 0, `View.VISIBLE`, is changed, and it is set
        // to 8, `View.GONE`.
        if (viewGroup != null && viewGroup.getVisibility() == 0) {
            // The binding is fetched and null-checked a second time instead of reusing the local.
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
        // Runs whether or not the pause layout was hidden; `OverlayHider` is identical except that
        // it calls `applyLayoutStyles` here.
        videoExerciseFragment.applyCompactLayout();
        return Unit.INSTANCE;
    }
}
