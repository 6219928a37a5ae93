/*
 * Error callback bound to an ExerciseVideoViewModel. invoke casts its argument to Throwable and
 * passes it, with the view model's errorMessage, to ErrorReporter.report, then returns Unit.
 */
package app.viewmodel;

import app.exercise.ErrorReporter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StatusErrorObserver extends Lambda implements Function1 {

    @Override
    public Object invoke(Object obj) {

        Throwable it = (Throwable)obj;
        ErrorReporter.report(it, viewModel.errorMessage);

        return Unit.INSTANCE;
    }

    public final ExerciseVideoViewModel viewModel;

    public StatusErrorObserver(ExerciseVideoViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
