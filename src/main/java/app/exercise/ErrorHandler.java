/*
 * a casts its argument to Throwable and passes it, with the view model's errorMessage holder, to
 * ErrorReporter.report, then returns Unit.INSTANCE.
 */
package app.exercise;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ErrorHandler extends Lambda implements jn.l_2 {
    public final ExerciseViewModel viewModel;
    public ErrorHandler(ExerciseViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
    @Override
    public Object a(Object throwable) {
        ErrorReporter.report((Throwable) throwable, viewModel.errorMessage);
        return Unit.INSTANCE;
    }
}
