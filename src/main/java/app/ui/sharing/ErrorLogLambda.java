/*
 * Receives a Throwable and passes it to ErrorReporter.report together with the captured view
 * model's errorMessage.
 */
package app.ui.sharing;

import app.exercise.ErrorReporter;

import app.viewmodel.ExerciseViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ErrorLogLambda extends Lambda implements jn.l_2 {
    /**
     * Read when the callback runs, so it reports the errorMessage current at that moment rather
     * than at construction.
     */
    public final ExerciseViewModel viewModel;

    @Override
    public Object a(Object o) {
        Throwable throwable = (Throwable) o;
        ErrorReporter.report(throwable, viewModel.errorMessage);
        return Unit.INSTANCE;
    }

    public ErrorLogLambda(ExerciseViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
