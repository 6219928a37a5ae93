/*
 * Result groups: those of one date (yyyy-MM-dd), one by id, or the latest one.
 */
package app.usecase;

import java.util.List;

import app.exercise.report.ExerciseResultGroup;
import app.exercise.report.Result;
import io.reactivex.rxjava3.core.Single;

public interface ExerciseResultGroupUseCase {
    Single<Result<List<ExerciseResultGroup>>> fetchByKey(String date);

    Single<Result<ExerciseResultGroup>> fetchById(long exerciseResultGroupId);

    Single<Result<ExerciseResultGroup>> fetch();
}
