/*
 * Shows a `Throwable`'s message as a short toast on the `RoutineExerciseFragment`.
 */
package app.exercise4;

import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ErrorToastForRoutineFragment extends Lambda implements jn.l_2 {

    public final RoutineExerciseFragment routineOwner;

    public ErrorToastForRoutineFragment(RoutineExerciseFragment routineExerciseFragment) {
        super(1);
        this.routineOwner = routineExerciseFragment;
    }

    @Override
    public final Object a(Object obj) {
        // The cast throws `ClassCastException` for a non-`Throwable`, and a null argument fails at
        // `getMessage`.
        Throwable error = (Throwable) obj;
        androidx.fragment.app.Fragment fragment = this.routineOwner;
        // `String.valueOf` maps a null message to "null" instead of failing.
        String message = String.valueOf(error.getMessage());
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
