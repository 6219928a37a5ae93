/*
 * Callback that turns an exercise result into view-model updates. A Success carries an
 * ExerciseResultGroup whose point, when present, is sent as an Integer to the holder behind
 * pointLiveData$delegate. A Failure is passed to the view model's handleError, and any other value
 * is ignored.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.exercise.report.ExerciseResultGroup;
import app.exercise.report.Result;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ExerciseEventHandler extends Lambda implements jn.l_2 {
    public final ExerciseSummaryViewModel viewModel;

    @Override
    public Object a(Object obj) {
        if (obj instanceof Result.Success) {
            Number num = ((ExerciseResultGroup) ((Result.Success) obj).data).point;
            // A null point sends nothing, so the holder keeps whatever value it had.
            if (num != null) {
                ((MutableLiveData) this.viewModel.placeholder.getValue()).setValue(Integer.valueOf(num.intValue()));
            }
        } else if (obj instanceof Result.Failure) {
            ExerciseSummaryViewModel exerciseSummaryViewModel = this.viewModel;
            exerciseSummaryViewModel.handleError((Result.Failure) obj);
        }
        return Unit.INSTANCE;
    }

    public ExerciseEventHandler(ExerciseSummaryViewModel exerciseSummaryViewModel) {
        super(1);
        this.viewModel = exerciseSummaryViewModel;
    }
}
