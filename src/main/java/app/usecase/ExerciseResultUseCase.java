/*
 * Saves a finished workout's result group with its exercise results.
 */
package app.usecase;

import java.util.List;

import app.exercise.report.ExerciseResult;
import app.exercise.report.ExerciseResultGroup;
import app.exercise.report.Result;
import io.reactivex.rxjava3.core.Single;

public interface ExerciseResultUseCase {
    Single<Result<Object>> save(ExerciseResultGroup exerciseResultGroup, List<ExerciseResult> exerciseResults);
}
