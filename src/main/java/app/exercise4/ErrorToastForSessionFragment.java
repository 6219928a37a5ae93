/*
 * Shows a `Throwable`'s message as a short toast on the `RoutineExerciseFragment`.
 */
package app.exercise4;

import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ErrorToastForSessionFragment extends Lambda implements jn.l_2 {

    public final RoutineExerciseFragment routineOwner;

    public ErrorToastForSessionFragment(RoutineExerciseFragment routineExerciseFragment) {
        super(1);
        this.routineOwner = routineExerciseFragment;
    }

    @Override
    public final Object a(Object obj) {
        // A non-`Throwable` argument throws `ClassCastException`; a null argument fails at
        // `getMessage`.
        Throwable error = (Throwable) obj;
        androidx.fragment.app.Fragment fragment = this.routineOwner;
        // A null message is displayed as the text "null" rather than causing an exception.
        String message = String.valueOf(error.getMessage());
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
