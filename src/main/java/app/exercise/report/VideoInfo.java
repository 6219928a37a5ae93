/*
 * What a video plays: its streaming URL, class and curriculum, whether it is live, and the
 * exercise groups (with their sets) it is made of.
 */
package app.exercise.report;

import java.util.List;

import app.pose2.ExerciseGroupContainer;

public final class VideoInfo {
    public final String streamingUrl;
    public final String classId;
    public final String curriculumId;
    public final boolean isLive;
    public final List<ExerciseGroupContainer> exerciseGroupContainers;

    public VideoInfo(String streamingUrl, String classId, String curriculumId, boolean isLive,
                     List<ExerciseGroupContainer> exerciseGroupContainers) {
        this.streamingUrl = streamingUrl;
        this.classId = classId;
        this.curriculumId = curriculumId;
        this.isLive = isLive;
        this.exerciseGroupContainers = exerciseGroupContainers;
    }
}
