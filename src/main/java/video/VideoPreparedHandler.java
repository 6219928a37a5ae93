/*
 * Second step of the video load for ExerciseVideoViewModel. A Success publishes the exercise
 * groups, opens the session over them and asks for the result group the session is saved into;
 * a Failure is passed on as a Failure.
 */
package video;

import java.util.List;

import app.exercise.report.Result;
import app.pose2.ExerciseGroup;
import app.session.ExerciseSession;
import app.viewmodel.ExerciseVideoViewModel;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VideoPreparedHandler extends Lambda implements Function1 {
    public final ExerciseVideoViewModel viewModel;

    public VideoPreparedHandler(ExerciseVideoViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        if (obj instanceof Result.Success) {
            List<ExerciseGroup> groups = (List<ExerciseGroup>) ((Result.Success) obj).data;
            viewModel.result2 = new ExerciseSession(groups);
            viewModel.exerciseGroups.onNext(groups);
            return viewModel.exerciseResultGroupUseCase.fetch();
        }
        Result.Failure failure = (Result.Failure) obj;
        return Single.just(new Result.Failure<>(failure.status, failure.message));
    }
}
