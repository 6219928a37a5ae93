/*
 * Shows a `Throwable`'s message as a short toast on the `SingleExerciseFragment`.
 */
package app.exercise4;

import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ErrorToastForExerciseFragment extends Lambda implements jn.l_2 {

    public final SingleExerciseFragment exerciseOwner;

    public ErrorToastForExerciseFragment(SingleExerciseFragment singleExerciseFragment) {
        super(1);
        this.exerciseOwner = singleExerciseFragment;
    }

    @Override
    public final Object a(Object obj) {
        // A non-`Throwable` argument throws `ClassCastException`; a null argument fails at
        // `getMessage`.
        Throwable error = (Throwable) obj;
        androidx.fragment.app.Fragment fragment = this.exerciseOwner;
        // A null message is shown as the text "null" rather than throwing.
        String message = String.valueOf(error.getMessage());
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
