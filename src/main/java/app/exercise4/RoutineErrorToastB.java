/*
 * Shows the message of the Throwable passed to a() in a short Toast (duration 0), using the owning
 * RoutineExerciseFragment's requireContext() as the context.
 */
package app.exercise4;

import android.widget.Toast;

import jn.l_2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RoutineErrorToastB extends Lambda implements l_2 {
    public final RoutineExerciseFragment fragment;

    public RoutineErrorToastB(RoutineExerciseFragment routineExerciseFragment) {
        super(1);
        this.fragment = routineExerciseFragment;
    }

    @Override
    public final Object a(Object obj) {
        Throwable throwable = (Throwable) obj;
        // A Throwable whose getMessage() is null is shown as the text "null" through
        // String.valueOf.
        String message = String.valueOf(throwable.getMessage());
        Toast.makeText(this.fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
