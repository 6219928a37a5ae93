/*
 * Error callback for ExerciseSummaryViewModel: it casts the incoming object to Throwable and hands
 * it to ErrorReporter.report with the view model's errorMessage.
 */
package app.viewmodel;

import app.exercise.ErrorReporter;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ExerciseErrorHandler extends Lambda implements jn.l_2 {
    public final ExerciseSummaryViewModel viewModel;

    @Override
    public Object a(Object obj) {
        ErrorReporter.report((Throwable) obj, this.viewModel.errorMessage);
        return Unit.INSTANCE;
    }

    public ExerciseErrorHandler(ExerciseSummaryViewModel exerciseSummaryViewModel) {
        super(1);
        this.viewModel = exerciseSummaryViewModel;
    }
}
