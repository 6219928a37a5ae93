/*
 * First stage of loading a timed exercise. On Success it sends the payload's t field to the video
 * subject and its s field to exerciseGroups, builds an ExerciseSession from s, moves state2 from 1
 * to 2, and returns the follow-up fetch from exerciseResultGroupUseCase. On Failure it returns an
 * SingleJust wrapping a new Failure with the same status and message, so the result is a Result either
 * way. Any other value throws.
 */
package app.viewmodel;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;
import app.exercise.report.ExerciseResultGroup;
import app.exercise.report.Result;
import app.session.ExerciseSession;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Lambda;

public final class ExerciseStartHandler extends Lambda implements jn.l_2 {
    public final TimerViewModel viewModel;

    @Override
    public Object a(Object obj) {
        Single<Result<ExerciseResultGroup>> single;
        if (obj instanceof Result.Success) {
            BehaviorSubject valueSubject = this.viewModel.video;
            Result.Success success = (Result.Success) obj;
            valueSubject.onNext(((kotlin.Pair) success.data).getSecond());
            ((BehaviorSubject) this.viewModel.exerciseGroups).onNext(((kotlin.Pair) success.data).getFirst());
            // result2 is set before the fetch is built, so stopTimer can stop this session from
            // here on.
            this.viewModel.result2 = new ExerciseSession((List) ((kotlin.Pair) success.data).getFirst());
            TimerViewModel timerViewModel = this.viewModel;
            timerViewModel.state2 = 2;
            single = timerViewModel.exerciseResultGroupUseCase.fetch();
        } else {
            if (!(obj instanceof Result.Failure)) {
                throw new NoWhenBranchMatchedException();
            }
            Result.Failure failure = (Result.Failure) obj;
            single = new SingleJust<>(new Result.Failure<>(failure.status, failure.message));
        }
        return single;
    }

    public ExerciseStartHandler(TimerViewModel timerViewModel) {
        super(1);
        this.viewModel = timerViewModel;
    }
}
