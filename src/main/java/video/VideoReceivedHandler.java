/*
 * First step of the video load for ExerciseVideoViewModel. A Success publishes the Video and its
 * title and asks for the exercise groups its containers name; a Failure is passed on as a
 * Failure, so the next step always gets a Result.
 */
package video;

import java.util.Collections;
import java.util.List;

import app.pose2.ExerciseGroupContainer;
import app.exercise.report.Result;
import app.exercise.report.Video;
import app.viewmodel.ExerciseVideoViewModel;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VideoReceivedHandler extends Lambda implements Function1 {
    public final ExerciseVideoViewModel viewModel;

    public VideoReceivedHandler(ExerciseVideoViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        if (obj instanceof Result.Success) {
            Video video = (Video) ((Result.Success) obj).data;
            viewModel.video.onNext(video);
            viewModel.workoutTitle.getValue().postValue(video.videoTitle);
            List<ExerciseGroupContainer> containers = video.videoInfo != null
                    ? video.videoInfo.exerciseGroupContainers : Collections.emptyList();
            return viewModel.exerciseUseCase.getExerciseGroups(containers);
        }
        Result.Failure failure = (Result.Failure) obj;
        return Single.just(new Result.Failure<>(failure.status, failure.message));
    }
}
