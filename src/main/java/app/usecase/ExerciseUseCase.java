/*
 * Exercise groups: those of one exercise (with its video), or those of a list of containers.
 */
package app.usecase;

import java.util.List;

import app.exercise.report.Result;
import app.exercise.report.Video;
import app.pose2.ExerciseGroup;
import app.pose2.ExerciseGroupContainer;
import io.reactivex.rxjava3.core.Single;
import kotlin.Pair;

public interface ExerciseUseCase {
    Single<Result<Pair<List<ExerciseGroup>, Video>>> loadExercises(long exerciseGroupId);

    Single<Result<List<ExerciseGroup>>> getExerciseGroups(List<ExerciseGroupContainer> exerciseGroupContainers);
}
