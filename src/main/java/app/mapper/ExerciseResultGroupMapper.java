/*
 * Maps server entities to models for the use cases. Variant 1 maps a VideoEntity to a Video; any
 * other variant maps an ExerciseResultGroupEntity to an ExerciseResultGroup with its results,
 * missing numbers read as 0. exerciseResultMapper maps results the other way, for saving.
 */
package app.mapper;

import com.rentero.common.data.entity.ExerciseResultEntity;
import com.rentero.common.data.entity.ExerciseResultGroupEntity;
import com.rentero.common.data.entity.VideoEntity;

import java.util.ArrayList;
import java.util.List;

import app.exercise.report.ExerciseResult;
import app.exercise.report.ExerciseResultGroup;
import app.exercise.report.Video;
import app.exercise3.VideoInfoMapper;
import app.metrics.ExerciseResultMapper;
import app.usecase.Schema;

/**
 * The variant is fixed at construction and decides which entity type map casts its argument to, so
 * passing the other type throws ClassCastException; only the exact value 1 takes the video path.
 */
public final class ExerciseResultGroupMapper implements Schema.Mapper<Object, Object> {
    public final int variant;
    public final ExerciseResultMapper exerciseResultMapper = new ExerciseResultMapper(5);

    public ExerciseResultGroupMapper(int variant) {
        this.variant = variant;
    }

    @Override
    public Object map(Object entity) {
        if (variant == 1) {
            VideoEntity video = (VideoEntity) entity;
            // Every mapped video gets a null overviewLink and the rotation "horizontal"; its
            // VideoInfo comes from a fresh VideoInfoMapper, whose argument is ignored.
            return new Video(video.getVideoId(), video.getUserId(), video.getTrainerId(), video.getVideoTitle(),
                    video.getVideoThumbnail(), video.getVideoUrl(), new VideoInfoMapper(8).map(video.getVideoInfo()),
                    video.getVideoTotalSeconds(), video.getIntensity(), video.getCalorie(), video.getUseAi(),
                    video.isFree(), video.isApproved(), video.getInsertTime(), video.getUpdateTime(), null,
                    "horizontal");
        }
        ExerciseResultGroupEntity group = (ExerciseResultGroupEntity) entity;
        // Stays null when the entity has no result list, so callers can tell an absent list from
        // an empty one, which maps to an empty list.
        List<ExerciseResult> results = null;
        if (group.getUserExerciseResults() != null) {
            results = new ArrayList<>();
            for (ExerciseResultEntity result : group.getUserExerciseResults()) {
                // Result numbers are passed on as the entity gives them, with no zero defaults.
                results.add(new ExerciseResult(result.getUserExerciseResultGroupId(), result.getExerciseId(),
                        result.getExerciseNameId(), result.getDetectionType(), result.getMetValue(), result.getGoalCount(),
                        result.getGoalSeconds(), result.getMaxCount(), result.getTotalCount(), result.getTotalSeconds(),
                        result.getCalorie(), result.getPerfectCount(), result.getGoodCount(), result.getNotBadCount(),
                        result.getAngleResults()));
            }
        }
        // Nullable totals go through orZero and calorie falls back to 0.0, so a group whose rank
        // is null maps to rank 0; the id, start time, update time, title and point pass through
        // unchanged.
        return new ExerciseResultGroup(group.getUserExerciseResultGroupId(), orZero(group.getUserId()),
                orZero(group.getVideoId()), group.getStartTime(),
                group.getCalorie() != null ? group.getCalorie() : 0.0, orZero(group.getRank()),
                orZero(group.getMaxCombo()), orZero(group.getTotalSeconds()), orZero(group.getTotalScore()),
                orZero(group.getTotalPerfect()), orZero(group.getTotalGood()), orZero(group.getTotalNotBad()),
                orZero(group.getEmojiSendCount()), group.getUpdateTime(), group.getVideoTitle(), group.getPoint(),
                results);
    }

    /**
     * The static type picks the overload: a Long getter lands here and an Integer getter in the
     * one below; unboxing a null directly would throw NullPointerException.
     */
    private static long orZero(Long value) {
        return value != null ? value : 0L;
    }

    private static int orZero(Integer value) {
        return value != null ? value : 0;
    }
}
