/*
 * Last step of the video load for ExerciseVideoViewModel: a Success hands the result group to
 * setExerciseResultGroup, a Failure goes to handleError; either way loading is over.
 */
package video;

import app.exercise.report.ExerciseResultGroup;
import app.exercise.report.Result;
import app.viewmodel.ExerciseVideoViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VideoLoadedHandler extends Lambda implements Function1 {
    public final ExerciseVideoViewModel viewModel;

    public VideoLoadedHandler(ExerciseVideoViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        if (obj instanceof Result.Success) {
            viewModel.setExerciseResultGroup((ExerciseResultGroup) ((Result.Success) obj).data);
        } else if (obj instanceof Result.Failure) {
            viewModel.handleError((Result.Failure) obj);
        }
        viewModel.loadingLive.postValue(false);
        return Unit.INSTANCE;
    }
}
