/*
 * Sends a finished result group with its exercise results.
 */
package app.data;

import com.rentero.common.data.entity.ExerciseResultEntity;
import com.rentero.common.data.entity.ExerciseResultGroupEntity;
import com.rentero.common.data.entity.ResultEntity;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

public interface ExerciseResultRepository {
    /**
     * Sends the group and its results in one call; the Object payload has no declared type, so
     * callers can rely only on the ResultEntity around it.
     */
    Single<ResultEntity<Object>> saveExerciseResultGroup(ExerciseResultGroupEntity resultInfo, List<ExerciseResultEntity> results);
}
