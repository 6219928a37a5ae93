/*
 * Shows the message of the Throwable passed to a() in a short Toast (duration 0), using the owning
 * VideoExerciseFragment's requireContext() as the context.
 */
package app.exercise4;

import android.widget.Toast;

import jn.l_2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ExerciseErrorToast extends Lambda implements l_2 {
    public final VideoExerciseFragment fragment;

    public ExerciseErrorToast(VideoExerciseFragment videoExerciseFragment) {
        super(1);
        this.fragment = videoExerciseFragment;
    }

    @Override
    public final Object a(Object obj) {
        Throwable throwable = (Throwable) obj;
        // A Throwable without a message yields the text "null" through String.valueOf rather than
        // a null string.
        String message = String.valueOf(throwable.getMessage());
        Toast.makeText(this.fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
