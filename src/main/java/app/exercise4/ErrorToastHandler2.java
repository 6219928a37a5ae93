/*
 * Reports a Throwable by showing its message in a short toast on the stored
 * VideoExerciseFragment's context, then returns Unit so it can serve as a one-argument error
 * callback.
 */
package app.exercise4;

import android.widget.Toast;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ErrorToastHandler2 extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final VideoExerciseFragment fragment;

    public ErrorToastHandler2(VideoExerciseFragment videoExerciseFragment) {
        super(1);
        this.fragment = videoExerciseFragment;
    }

    @Override
    public final Unit invoke(Throwable th) {
        // String.valueOf turns a null message into "null" instead of failing.
        String message = String.valueOf(th.getMessage());
        Toast.makeText(this.fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
