/*
 * Reacts to the Result of a save. A Result.Success runs onSuccess (finish supplies one that builds
 * and publishes the Report), a Result.Failure goes to handleError, and any other value does
 * nothing. a always returns Unit.INSTANCE.
 */
package app.exercise;

import app.exercise.report.Result;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class EventHandler extends Lambda implements jn.l_2 {
    public final jn.a_2<kotlin.Unit> onSuccess;
    public final ExerciseViewModel viewModel;
    public EventHandler(jn.a_2<kotlin.Unit> onSuccess, ExerciseViewModel viewModel) {
        super(1);
        this.onSuccess = onSuccess;
        this.viewModel = viewModel;
    }
    @Override
    public Object a(Object value) {
        Result result = (Result) value;
        if (result instanceof Result.Success) {
            onSuccess.c();
        } else if (result instanceof Result.Failure) {
            Result.Failure error = (Result.Failure) result;
            viewModel.handleError(error);
        }
        return Unit.INSTANCE;
    }
}
