/*
 * Handles a Result for ExerciseViewModel. A Result.Success has its data read as a Number, and that
 * float goes to updateProgress with upload false, so analytics are not touched. A Result.Failure
 * goes to handleError, and any other value is ignored. a always returns Unit.INSTANCE.
 */
package app.exercise;

import app.exercise.report.Result;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ResultStateHandler extends Lambda implements jn.l_2 {
    public final ExerciseViewModel viewModel;
    public ResultStateHandler(ExerciseViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
    @Override
    public Object a(Object value) {
        Result result = (Result) value;
        if (result instanceof Result.Success) {
            Result.Success success = (Result.Success) result;
            float progress = ((Number) success.data).floatValue();
            viewModel.updateProgress(progress, false);
        } else if (result instanceof Result.Failure) {
            Result.Failure error = (Result.Failure) result;
            viewModel.handleError(error);
        }
        return Unit.INSTANCE;
    }
}
