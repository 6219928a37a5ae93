/*
 * Exercises by id, one or many.
 */
package app.data;

import com.rentero.common.data.entity.ResultEntity;
import com.rentero.common.data.entity.exercise.ExerciseEntity;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

public interface ExerciseRepository {
    Single<ResultEntity<List<ExerciseEntity>>> getExercises(List<Long> ids);

    /**
     * Takes a single id yet emits the same list-shaped result as getExercises, so callers read it
     * as a list.
     */
    Single<ResultEntity<List<ExerciseEntity>>> getExercise(long id);
}
