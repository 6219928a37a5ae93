/*
 * Second-stage callback for TimerViewModel: a Success hands its ExerciseResultGroup to
 * setExerciseResultGroup, a Failure goes to handleError, and any other value is ignored.
 */
package app.viewmodel;

import app.exercise.report.ExerciseResultGroup;
import app.exercise.report.Result;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ExerciseResultHandler extends Lambda implements jn.l_2 {
    public final TimerViewModel viewModel;

    @Override
    public Object a(Object obj) {
        if (obj instanceof Result.Success) {
            this.viewModel.setExerciseResultGroup((ExerciseResultGroup) ((Result.Success) obj).data);
        } else if (obj instanceof Result.Failure) {
            TimerViewModel timerViewModel = this.viewModel;
            timerViewModel.handleError((Result.Failure) obj);
        }
        return Unit.INSTANCE;
    }

    public ExerciseResultHandler(TimerViewModel timerViewModel) {
        super(1);
        this.viewModel = timerViewModel;
    }
}
