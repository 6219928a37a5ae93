/*
 * Shows a failure's message as a short toast in the context of the owning VideoExerciseFragment;
 * the generic invoke casts its argument to Throwable and returns Unit.
 */
package app.exercise4;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorToastHandler extends Lambda implements Function1 {
    public final VideoExerciseFragment this$0;

    public ErrorToastHandler(VideoExerciseFragment videoExerciseFragment) {
        super(1);
        this.this$0 = videoExerciseFragment;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        Fragment owner = this.this$0;
        // String.valueOf turns a null message into the text "null" instead of failing.
        String message = String.valueOf(th.getMessage());
        Toast.makeText(owner.requireContext(), message, Toast.LENGTH_SHORT).show();
    }
}
