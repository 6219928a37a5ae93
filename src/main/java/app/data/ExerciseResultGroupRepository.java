/*
 * Stored result groups: by id, the latest one, or those of one date (yyyy-MM-dd).
 */
package app.data;

import com.rentero.common.data.entity.ExerciseResultGroupEntity;
import com.rentero.common.data.entity.ResultEntity;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

public interface ExerciseResultGroupRepository {
    Single<ResultEntity<ExerciseResultGroupEntity>> getExerciseResultGroup(long id);

    Single<ResultEntity<ExerciseResultGroupEntity>> getAllExerciseResultGroups();

    Single<ResultEntity<List<ExerciseResultGroupEntity>>> getExerciseResultGroups(String startDate);
}
