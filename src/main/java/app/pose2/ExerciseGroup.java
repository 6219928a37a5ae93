/*
 * Pairs an Exercise with a name, an intensity, two video links, a video id and a list of
 * ExerciseSet entries. Its single constructor takes a mask that swaps chosen arguments for
 * defaults. equals, hashCode and toString cover all seven fields in the same order.
 */
package app.pose2;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public final class ExerciseGroup implements Serializable {
    public String name;
    public Exercise exercise;
    public int intensity;
    public String videoUrl;
    public String introVideoUrl;
    public long videoId;
    public List<ExerciseSet> exerciseSets;

    // Each set bit in mask replaces the matching argument with its default value.
    public ExerciseGroup(
            String name,
            List<ExerciseSet> exerciseSets,
            Exercise exercise,
            int intensity,
            String videoUrl,
            String introVideoUrl,
            long videoId,
            int mask
    ) {
        // The bits read are 1 for name, 4 for exercise, 8 for intensity, 16 for videoUrl, 32 for
        // introVideoUrl and 64 for videoId. Bit 2 is never tested, so exerciseSets is always
        // stored as passed. With mask 5, name becomes the empty string, exercise becomes a new
        // createDefault() instance, and the other fields keep their arguments.
        this.name = (mask & 1) != 0 ? "" : name;
        this.exerciseSets = exerciseSets;
        this.exercise = (mask & 4) != 0 ? Exercise.createDefault() : exercise;
        this.intensity = (mask & 8) != 0 ? 0 : intensity;
        this.videoUrl = (mask & 16) != 0 ? "" : videoUrl;
        this.introVideoUrl = (mask & 32) != 0 ? "" : introVideoUrl;
        this.videoId = (mask & 64) != 0 ? 0L : videoId;
    }

    /**
     * Exercise equality goes through Exercise.equals, so two groups that hold equal but separately
     * built exercises compare equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExerciseGroup)) {
            return false;
        }
        ExerciseGroup group = (ExerciseGroup) other;
        if (!Objects.equals(name, group.name)) {
            return false;
        }
        if (!Objects.equals(exerciseSets, group.exerciseSets)) {
            return false;
        }
        if (!Objects.equals(exercise, group.exercise)) {
            return false;
        }
        if (intensity != group.intensity) {
            return false;
        }
        if (!Objects.equals(videoUrl, group.videoUrl)) {
            return false;
        }
        if (!Objects.equals(introVideoUrl, group.introVideoUrl)) {
            return false;
        }
        return videoId == group.videoId;
    }

    /**
     * Calls hashCode on name, exerciseSets, exercise, videoUrl and introVideoUrl without null
     * checks, so each must be non-null. Every default the mask puts in is non-null.
     */
    @Override
    public int hashCode() {
        int result = name.hashCode();
        result = 31 * result + exerciseSets.hashCode();
        result = 31 * result + exercise.hashCode();
        result = 31 * result + Integer.hashCode(intensity);
        result = 31 * result + videoUrl.hashCode();
        result = 31 * result + introVideoUrl.hashCode();
        return 31 * result + Long.hashCode(videoId);
    }

    @Override
    public String toString() {
        return new StringBuilder("ExerciseGroup(name=").append(name).append(", exerciseSets=").append(exerciseSets)
                .append(", exercise=").append(exercise).append(", intensity=").append(intensity)
                .append(", videoUrl=").append(videoUrl).append(", introVideoUrl=").append(introVideoUrl)
                .append(", videoId=").append(videoId).append(')').toString();
    }
}
