/*
 * Shows a `Throwable`'s message as a short toast on the host `VideoExerciseFragment`.
 */
package app.exercise4;

import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ErrorToastForHostFragment extends Lambda implements jn.l_2 {

    public final VideoExerciseFragment host;

    public ErrorToastForHostFragment(VideoExerciseFragment videoExerciseFragment) {
        super(1);
        this.host = videoExerciseFragment;
    }

    @Override
    public final Object a(Object obj) {
        // A non-`Throwable` argument throws `ClassCastException`, and a null one fails at
        // `getMessage`.
        Throwable error = (Throwable) obj;
        androidx.fragment.app.Fragment fragment = this.host;
        // `String.valueOf` turns a null message into the text "null", so a toast is still shown.
        String message = String.valueOf(error.getMessage());
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
