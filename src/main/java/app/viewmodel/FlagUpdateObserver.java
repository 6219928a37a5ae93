/*
 * Callback that takes a Result and updates an ExerciseVideoViewModel. On success it stores the
 * carried value as isSoundEnabled. On failure it passes the failure to handleError, and it ignores
 * any other Result kind.
 */
package app.viewmodel;

import app.exercise.report.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FlagUpdateObserver extends Lambda implements Function1 {

    @Override
    public Object invoke(Object o) {

        Result it = (Result) o;
        if (it instanceof Result.Success) {
            // The cast needs data to be a Boolean; any other type raises ClassCastException here.
            viewModel.isSoundEnabled = (Boolean) ((Result.Success) it).data;
        } else if (it instanceof Result.Failure) {
            viewModel.handleError((Result.Failure) it);
        }

        return Unit.INSTANCE;
    }

    public final ExerciseVideoViewModel viewModel;

    public FlagUpdateObserver(ExerciseVideoViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
