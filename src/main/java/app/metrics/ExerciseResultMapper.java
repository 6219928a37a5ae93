/*
 * Maps one exercise's result to the entity sent to the server, field by field.
 */
package app.metrics;

import com.rentero.common.data.entity.ExerciseResultEntity;

import app.exercise.report.ExerciseResult;

public final class ExerciseResultMapper {

    /**
     * The variant argument is ignored; every instance behaves the same.
     */
    public ExerciseResultMapper(int variant) {
    }

    public ExerciseResultEntity map(ExerciseResult model) {
        return new ExerciseResultEntity(model.userExerciseResultGroupId, model.exerciseId, model.exerciseNameId,
                model.detectionType, model.metValue, model.goalCount, model.goalSeconds, model.maxCount,
                model.totalCount, model.totalSeconds, model.calorie, model.perfectCount, model.goodCount,
                model.notBadCount, model.angleResults);
    }
}
