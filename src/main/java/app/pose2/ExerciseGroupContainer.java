/*
 * Holds an id, an English name, an optional exercise-name id and a list of ExerciseSet entries.
 * equals, hashCode and toString work by value over those four fields.
 */
package app.pose2;

import androidx.annotation.NonNull;
import java.util.List;
import java.util.Objects;

public final class ExerciseGroupContainer {
    public long id;
    @NonNull public String nameEn;
    /**
     * Boxed so it can be null. equals compares it with Objects.equals, which compares the numbers
     * through Long.equals rather than the references. hashCode uses 0 for null.
     */
    public Long exerciseNameId;
    public List<ExerciseSet> exerciseSets;

    public ExerciseGroupContainer(long id, @NonNull String nameEn, Long exerciseNameId, List<ExerciseSet> exerciseSets) {
        this.id = id;
        this.nameEn = nameEn;
        this.exerciseNameId = exerciseNameId;
        this.exerciseSets = exerciseSets;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExerciseGroupContainer)) {
            return false;
        }
        ExerciseGroupContainer container = (ExerciseGroupContainer) other;
        if (id != container.id) {
            return false;
        }
        if (!Objects.equals(nameEn, container.nameEn)) {
            return false;
        }
        if (!Objects.equals(exerciseNameId, container.exerciseNameId)) {
            return false;
        }
        if (!Objects.equals(exerciseSets, container.exerciseSets)) {
            return false;
        }
        return true;
    }

    /**
     * nameEn and exerciseSets are hashed without null checks, so both must be non-null.
     */
    @Override
    public int hashCode() {
        int result = Long.hashCode(id);
        result = 31 * result + nameEn.hashCode();
        result = 31 * result + (exerciseNameId == null ? 0 : exerciseNameId.hashCode());
        return 31 * result + exerciseSets.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("ExerciseGroupContainer(id=").append(id).append(", nameEn=").append(nameEn)
                .append(", exerciseNameId=").append(exerciseNameId).append(", exerciseSets=").append(exerciseSets)
                .append(')').toString();
    }
}
