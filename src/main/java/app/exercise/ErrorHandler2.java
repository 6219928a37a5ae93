/*
 * a casts its argument to Throwable and hands it, with errorMessage, to ErrorReporter.report.
 * finish wraps it in the save observer's second ConsumerAdapter.
 */
package app.exercise;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ErrorHandler2 extends Lambda implements jn.l_2 {
    public final ExerciseViewModel viewModel;
    public ErrorHandler2(ExerciseViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
    @Override
    public Object a(Object throwable) {
        ErrorReporter.report((Throwable) throwable, viewModel.errorMessage);
        return Unit.INSTANCE;
    }
}
