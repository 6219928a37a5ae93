/*
 * Exercise names by their ids.
 */
package app.data;

import com.rentero.common.data.entity.ResultEntity;
import com.rentero.common.data.entity.exercise.ExerciseNameEntity;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

/**
 * Takes a list of ids and emits once, with a ResultEntity holding the matching names as a list.
 */
public interface ExerciseNameRepository {
    Single<ResultEntity<List<ExerciseNameEntity>>> getExerciseNames(List<Long> exerciseNameIds);
}
