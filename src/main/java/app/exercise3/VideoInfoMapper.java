/*
 * Maps a video's info entity to VideoInfo: each exercise group entity becomes an
 * ExerciseGroupContainer holding its sets. A set without startLeft starts left, and one without a
 * hold time gets 0.1 s, as in ExerciseMapper.buildExercise.
 */
package app.exercise3;

import com.rentero.common.data.entity.exercise.ExerciseGroupEntity;
import com.rentero.common.data.entity.exercise.ExerciseSetEntity;
import com.rentero.common.data.entity.exercise.VideoInfoEntity;

import java.util.ArrayList;
import java.util.List;

import app.exercise.report.VideoInfo;
import app.pose2.ExerciseGroupContainer;
import app.pose2.ExerciseSet;

public final class VideoInfoMapper {

    /**
     * The variant argument is ignored; every instance behaves the same.
     */
    public VideoInfoMapper(int variant) {
    }

    public VideoInfo map(VideoInfoEntity entity) {
        List<ExerciseGroupContainer> containers = new ArrayList<>();
        for (ExerciseGroupEntity group : entity.getExerciseGroupEntities()) {
            List<ExerciseSet> sets = new ArrayList<>();
            for (ExerciseSetEntity set : group.getExerciseSetEntities()) {
                Boolean startLeft = set.getStartLeft();
                Double holdTime = set.getHoldTime();
                sets.add(new ExerciseSet(set.getId(), set.getStartTime(), set.getEndTime(), 0, set.getGoalReps(), set.getMaxReps(), set.getAlternating(), startLeft != null ? startLeft : true, holdTime != null ? holdTime : 0.1d));
            }
            containers.add(new ExerciseGroupContainer(group.getId(), group.getNameEn(), group.getExerciseNameId(), sets));
        }
        return new VideoInfo(entity.getStreamingUrl(), entity.getClassId(), entity.getCurriculumId(), entity.isLive(), containers);
    }
}
