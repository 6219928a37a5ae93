/*
 * Reports a failure to the user by casting the received value to Throwable and showing its message
 * in a short Toast.
 */
package app.exercise4;

import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ShowErrorToast extends Lambda implements jn.l_2 {
    public final VideoExerciseFragment fragment;

    public ShowErrorToast(VideoExerciseFragment videoExerciseFragment) {
        super(1);
        this.fragment = videoExerciseFragment;
    }

    @Override
    public Object a(Object obj) {
        Throwable error = (Throwable) obj;
        // String.valueOf turns a null message into the text "null" instead of failing.
        Toast.makeText(this.fragment.requireContext(), String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
