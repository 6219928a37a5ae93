/*
 * Immutable, serializable per-exercise summary used as the elements of
 * Report.reportExerciseDataList: an exercise name plus perfect, good, not-bad and goal counts,
 * with value-based equals, hashCode and toString.
 */
package app.exercise.report;

import java.io.Serializable;

import app.exercise3.ExerciseMapper;

import app.hash.IntHash;

/**
 * Classe que resume o resultado obtido de um exercício em um treino.
 *
 * @property exerciseName O nome do exercício.
 * @property perfectCount Número de repetições avaliadas como perfeita.
 * @property goodCount Número de repetições avaliadas como boa.
 * @property notBadCount Número de repetições avaliadas como não-ruim.
 * @property goalCount Número de repetições objetivadas no treino.
 */
public final class ReportExerciseData implements Serializable {
    /**
     * All fields are final, so an instance's hash stays fixed once it is built.
     */
    public final String exerciseName;

    public final int perfectCount;

    public final int goodCount;

    public final int notBadCount;

    public final int goalCount;

    public ReportExerciseData(String exerciseName, int perfectCount, int goodCount, int notBadCount, int goalCount) {
        this.exerciseName = exerciseName;
        this.perfectCount = perfectCount;
        this.goodCount = goodCount;
        this.notBadCount = notBadCount;
        this.goalCount = goalCount;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof ReportExerciseData)) return false;

        final ReportExerciseData otherLocal = (ReportExerciseData) other;
        // Only the name needs valuesEqual; the four counts are compared with !=.
        if (!ExerciseMapper.valuesEqual(this.exerciseName, otherLocal.exerciseName)) return false;
        if (this.perfectCount != otherLocal.perfectCount) return false;
        if (this.goodCount != otherLocal.goodCount) return false;
        if (this.notBadCount != otherLocal.notBadCount) return false;
        if (this.goalCount != otherLocal.goalCount) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // exerciseName is dereferenced directly, so it must be non-null whenever this object is
        // hashed.
        int result = this.exerciseName.hashCode() * 31;
        // The counts are folded in with multiplier 31 in declaration order.
        result = IntHash.combine(this.perfectCount, result, 31);
        result = IntHash.combine(this.goodCount, result, 31);
        result = IntHash.combine(this.notBadCount, result, 31);
        // goalCount is added last with no multiply; Integer.hashCode returns the int itself, so a
        // goalCount of 10 adds exactly 10.
        return Integer.hashCode(this.goalCount) + result;
    }

    @Override
    public String toString() {
        // Output follows the field order; Report.toString embeds it through its list.
        return "ReportExerciseData(exerciseName=" + exerciseName +
                ", perfectCount=" + perfectCount +
                ", goodCount=" + goodCount +
                ", notBadCount=" + notBadCount +
                ", goalCount=" + goalCount +
                ")";
    }
}
