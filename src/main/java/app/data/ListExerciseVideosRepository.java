/*
 * A partner's videos for a list of exercises.
 */
package app.data;

import com.rentero.common.data.entity.ExerciseVideosEntity;
import com.rentero.common.data.entity.ResultEntity;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

public interface ListExerciseVideosRepository {
    Single<ResultEntity<ExerciseVideosEntity>> getListExerciseVideos(String partnerCode, List<Long> exerciseIds);
}
