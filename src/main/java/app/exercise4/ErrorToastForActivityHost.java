/*
 * Shows a `Throwable`'s message as a short toast on the `ExerciseListFragment`.
 */
package app.exercise4;

import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ErrorToastForActivityHost extends Lambda implements jn.l_2 {

    public final ExerciseListFragment activityOwner;

    public ErrorToastForActivityHost(ExerciseListFragment exerciseListFragment) {
        super(1);
        this.activityOwner = exerciseListFragment;
    }

    @Override
    public final Object a(Object obj) {
        // The cast throws `ClassCastException` for a non-`Throwable`; a null argument fails at
        // `getMessage`.
        Throwable error = (Throwable) obj;
        androidx.fragment.app.Fragment fragment = this.activityOwner;
        // `String.valueOf` turns a null message into "null" instead of failing.
        String message = String.valueOf(error.getMessage());
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
