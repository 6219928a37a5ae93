/*
 * One video by id.
 */
package app.usecase;

import app.exercise.report.Result;
import app.exercise.report.Video;
import io.reactivex.rxjava3.core.Single;

public interface VideoUseCase {
    /**
     * The video comes as a Result inside a Single, like the other use cases' answers.
     */
    Single<Result<Video>> getExerciseDetail(long videoId);
}
