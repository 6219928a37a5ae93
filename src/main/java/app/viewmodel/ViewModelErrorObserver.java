/*
 * Error callback for an ExerciseVideoViewModel. It passes the Throwable it receives, along with
 * that view model's errorMessage, to ErrorReporter.report, then returns Unit.
 */
package app.viewmodel;

import app.exercise.ErrorReporter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewModelErrorObserver extends Lambda implements Function1 {

    @Override
    public Object invoke(Object obj) {

        Throwable it = (Throwable)obj;
        ErrorReporter.report(it, viewModel.errorMessage);
        return Unit.INSTANCE;
    }

    public final ExerciseVideoViewModel viewModel;

    public ViewModelErrorObserver(ExerciseVideoViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
