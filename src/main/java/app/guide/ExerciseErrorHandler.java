/*
 * Error callback that shows the throwable's message as a short Toast, using the exercise count
 * view's context.
 */
package app.guide;

import android.view.View;
import android.widget.Toast;

import app.exercise3.ExerciseMapper;
import kotlin.jvm.internal.Lambda;
import com.rentero.mobile.presentation.view.view.ExerciseCountView;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ExerciseErrorHandler extends Lambda implements Function1 {

    public final ExerciseCountView exerciseCountView;

    public ExerciseErrorHandler(ExerciseCountView exerciseCountView2) {
        super(1);
        this.exerciseCountView = exerciseCountView2;
    }

    @Override
    public Object invoke(Object it) {
        View view = this.exerciseCountView;
        // String.valueOf turns a null message into "null", so the message check below always
        // passes. A non-Throwable argument fails this cast with ClassCastException.
        String message = String.valueOf(((Throwable) it).getMessage());
        ExerciseMapper.requireNotNullParameter(view, "<this>");
        ExerciseMapper.requireNotNullParameter(message, "message");
        Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
