/*
 * Shows a `Throwable`'s message as a short toast on the `VideoExerciseFragment`.
 */
package app.exercise4;

import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ErrorToastForDetailFragment extends Lambda implements jn.l_2 {

    public final VideoExerciseFragment detailOwner;

    public ErrorToastForDetailFragment(VideoExerciseFragment videoExerciseFragment) {
        super(1);
        this.detailOwner = videoExerciseFragment;
    }

    @Override
    public final Object a(Object obj) {
        // A non-`Throwable` argument throws `ClassCastException`; a null one fails at
        // `getMessage`.
        Throwable error = (Throwable) obj;
        androidx.fragment.app.Fragment fragment = this.detailOwner;
        // A null message becomes the text "null", so a toast is always shown.
        String message = String.valueOf(error.getMessage());
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
