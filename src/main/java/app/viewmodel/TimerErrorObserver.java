/*
 * Error callback for the startExercise timer subscription. It casts the error to Throwable, passes
 * it with ExerciseViewModel's errorMessage to ErrorReporter.report, and returns Unit.
 */
package app.viewmodel;

import app.exercise.ErrorReporter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimerErrorObserver extends Lambda implements Function1 {

    @Override
    public Object invoke(Object obj) {

        Throwable it = (Throwable)obj;
        ErrorReporter.report(it, viewModel.errorMessage);

        return Unit.INSTANCE;
    }

    public final ExerciseViewModel viewModel;

    public TimerErrorObserver(ExerciseViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
