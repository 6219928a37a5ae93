/*
 * Shows the message of a received Throwable in a short Toast. It behaves like ShowErrorToast, with
 * the steps split into locals.
 */
package app.exercise4;

import android.widget.Toast;
import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ShowMessageToast extends Lambda implements jn.l_2 {
    public final VideoExerciseFragment fragment;

    public ShowMessageToast(VideoExerciseFragment videoExerciseFragment) {
        super(1);
        this.fragment = videoExerciseFragment;
    }

    @Override
    public Object a(Object obj) {
        Throwable error = (Throwable) obj;
        Fragment receiver = this.fragment;
        // A null message becomes the text "null" rather than failing.
        String message = String.valueOf(error.getMessage());
        Toast.makeText(receiver.requireContext(), message, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
