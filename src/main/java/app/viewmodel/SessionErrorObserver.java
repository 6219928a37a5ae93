/*
 * Error callback bound to an ExerciseViewModel. It casts its argument to Throwable, reports it
 * through ErrorReporter.report together with the view model's errorMessage, and returns Unit.
 */
package app.viewmodel;

import app.exercise.ErrorReporter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SessionErrorObserver extends Lambda implements Function1 {

    @Override
    public Object invoke(Object obj) {

        Throwable it = (Throwable)obj;
        ErrorReporter.report(it, viewModel.errorMessage);

        return Unit.INSTANCE;
    }

    public final ExerciseViewModel viewModel;

    public SessionErrorObserver(ExerciseViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
