/*
 * Error callback that ExerciseLoadObserver attaches to the exercise-group request. It casts the
 * error to Throwable and reports it with ExerciseViewModel's errorMessage through
 * ErrorReporter.report.
 */
package app.viewmodel;

import app.exercise.ErrorReporter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadErrorObserver extends Lambda implements Function1 {

    @Override
    public Object invoke(Object o) {

        Throwable it = (Throwable)o;
        ErrorReporter.report(it, viewModel.errorMessage);

        return Unit.INSTANCE;
    }

    public final ExerciseViewModel viewModel;

    public LoadErrorObserver(ExerciseViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
