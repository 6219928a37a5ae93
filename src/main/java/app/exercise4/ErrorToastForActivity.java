/*
 * Shows a `Throwable`'s message as a short toast on the `ExerciseListFragment`.
 */
package app.exercise4;

import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ErrorToastForActivity extends Lambda implements jn.l_2 {

    public final ExerciseListFragment activityOwner;

    public ErrorToastForActivity(ExerciseListFragment exerciseListFragment) {
        super(1);
        this.activityOwner = exerciseListFragment;
    }

    @Override
    public final Object a(Object obj) {
        // A non-`Throwable` argument throws `ClassCastException`; a null one fails at
        // `getMessage`.
        Throwable error = (Throwable) obj;
        androidx.fragment.app.Fragment fragment = this.activityOwner;
        // A null message becomes the text "null", so the toast still appears.
        String message = String.valueOf(error.getMessage());
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
