/*
 * Callback for an ExerciseVideoViewModel. On success it passes the carried data, unchanged, to the
 * resultLiveData holder via j, creating that holder on first use. On failure it calls handleError,
 * and it ignores any other Result kind.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.exercise.report.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultObserver extends Lambda implements Function1 {
    public final ExerciseVideoViewModel viewModel;

    @Override
    public Object invoke(Object o) {
        Result it = (Result) o;
        if (it instanceof Result.Success) {
            ((MutableLiveData) viewModel.resultLiveData.getValue()).setValue(((Result.Success) it).data);
        } else if (it instanceof Result.Failure) {
            viewModel.handleError((Result.Failure) it);
        }

        return Unit.INSTANCE;
    }

    public ResultObserver(ExerciseVideoViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
