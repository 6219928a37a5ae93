/*
 * Reports a Throwable by showing its message in a short toast on the stored
 * VideoExerciseFragment's context, then returns Unit so it can serve as a one-argument error
 * callback.
 */
package app.exercise4;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import jvmfunctions.OneArgFunction;
import jvminternal.Lambda;
import stdlib.Unit;

public final class ErrorToastHandler2 extends Lambda implements OneArgFunction<Throwable, Unit> {
    public final VideoExerciseFragment $tmp0;

    public ErrorToastHandler2(VideoExerciseFragment videoExerciseFragment) {
        super(1);
        this.$tmp0 = videoExerciseFragment;
    }

    @Override
    public final Unit invoke(Throwable th) {
        Fragment fragment = this.$tmp0;
        // String.valueOf turns a null message into "null" instead of failing.
        String message = String.valueOf(th.getMessage());
        Toast.makeText(fragment.p0(), message, 0).show();
        return Unit.INSTANCE;
    }
}
