/*
 * Holds one exercise's outcome within a workout result group, with value-based equals, hashCode
 * and toString over all fifteen fields. The ids, detection type and MET value are final, while
 * goals, counts, calories and angle results can be reassigned after construction. equals and
 * hashCode visit the fields in declaration order, so a new field must go into both, and into
 * toString, to keep equal objects hashing alike.
 */
package app.exercise.report;

import com.rentero.common.domain.model.AngleResult;

import app.exercise3.ExerciseMapper;

import app.hash.DoubleHash;
import app.hash.IntHash;
import app.hash.LongHash;

import java.util.List;

/**
 * Classe que abstrai o resultado de um exercício.
 *
 * @property userExerciseResultGroupId O identificador do grupo-resultado ao qual o
 * resultado é derivado.
 * @property exerciseId O identificador do exercício.
 * @property exerciseNameId O identificador do nome do exercício.
 * @property detectionType Tipo de detecção utilizada
 * @property metValue O valor MET associado ao exercício
 * @property goalCount Número de repetições objetivadas na série.
 * @property goalSeconds Tempo objetivado em segundos para a série.
 * @property maxCount A máxima quantia atingida durante a série.
 * @property totalCount Total de repetições contadas durante a série.
 * @property totalSeconds Tempo total contado em segundos durante a série.
 * @property calorie Gasto de caloria estimado durante a série.
 * @property perfectCount Número de repetições avaliadas como perfeita.
 * @property goodCount Número de repetições avaliadas como boa.
 * @property notBadCount Número de repetições avaliadas como não-ruim.
 * @property angleResults Lista de resultados referentes a cada ângulo avaliado.
 */
public final class ExerciseResult {
    /**
     * Carries the id of the ExerciseResultGroup that lists this result in userExerciseResults.
     */
    public final long userExerciseResultGroupId;

    public final long exerciseId;

    public final long exerciseNameId;

    public final int detectionType;

    public final double metValue;

    /**
     * This field and every one below it are non-final; changing one changes equals and hashCode,
     * so don't mutate an instance while it sits in a HashSet or serves as a HashMap key.
     */
    public int goalCount;

    public int goalSeconds;

    public int maxCount;

    public int totalCount;

    public int totalSeconds;

    public double calorie;

    public int perfectCount;

    public int goodCount;

    public int notBadCount;

    /**
     * Compared and hashed as a whole list rather than element by element here.
     */
    public List<AngleResult> angleResults;

    /**
     * Assigns each argument as given, with no checks; the angleResults list is kept by reference,
     * so later changes to the caller's list show up here.
     */
    public ExerciseResult(final long userExerciseResultGroupId,
                          final long exerciseId,
                          final long exerciseNameId,
                          final int detectionType,
                          final double metValue,
                          final int goalCount,
                          final int goalSeconds,
                          final int maxCount,
                          final int totalCount,
                          final int totalSeconds,
                          final double calorie,
                          final int perfectCount,
                          final int goodCount,
                          final int notBadCount,
                          final List<AngleResult> angleResults
    ) {
        this.userExerciseResultGroupId = userExerciseResultGroupId;
        this.exerciseId = exerciseId;
        this.exerciseNameId = exerciseNameId;
        this.detectionType = detectionType;
        this.metValue = metValue;
        this.goalCount = goalCount;
        this.goalSeconds = goalSeconds;
        this.maxCount = maxCount;
        this.totalCount = totalCount;
        this.totalSeconds = totalSeconds;
        this.calorie = calorie;
        this.perfectCount = perfectCount;
        this.goodCount = goodCount;
        this.notBadCount = notBadCount;
        this.angleResults = angleResults;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof ExerciseResult)) return false;

        final ExerciseResult otherLocal = (ExerciseResult) other;
        if (this.userExerciseResultGroupId != otherLocal.userExerciseResultGroupId) return false;
        if (this.exerciseId != otherLocal.exerciseId) return false;
        if (this.exerciseNameId != otherLocal.exerciseNameId) return false;
        if (this.detectionType != otherLocal.detectionType) return false;
        // Double.compare rather than ==, so NaN equals NaN while 0.0 and -0.0 differ; calorie
        // below is compared the same way.
        if (Double.compare(this.metValue, otherLocal.metValue) != 0) return false;
        if (this.goalCount != otherLocal.goalCount) return false;
        if (this.goalSeconds != otherLocal.goalSeconds) return false;
        if (this.maxCount != otherLocal.maxCount) return false;
        if (this.totalCount != otherLocal.totalCount) return false;
        if (this.totalSeconds != otherLocal.totalSeconds) return false;
        if (Double.compare(this.calorie, otherLocal.calorie) != 0) return false;
        if (this.perfectCount != otherLocal.perfectCount) return false;
        if (this.goodCount != otherLocal.goodCount) return false;
        if (this.notBadCount != otherLocal.notBadCount) return false;
        // The list comparison goes through ExerciseMapper.valuesEqual, as the other reference
        // fields in this package do.
        if (!ExerciseMapper.valuesEqual(this.angleResults, otherLocal.angleResults)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // For group id 5, Long.hashCode gives 5 and result becomes 155; each combine call then
        // folds in the next field with multiplier 31.
        int result = Long.hashCode(this.userExerciseResultGroupId) * 31;
        result = LongHash.combine(this.exerciseId, result, 31);
        result = LongHash.combine(this.exerciseNameId, result, 31);
        result = IntHash.combine(this.detectionType, result, 31);
        result = DoubleHash.combine(this.metValue, result, 31);
        result = IntHash.combine(this.goalCount, result, 31);
        result = IntHash.combine(this.goalSeconds, result, 31);
        result = IntHash.combine(this.maxCount, result, 31);
        result = IntHash.combine(this.totalCount, result, 31);
        result = IntHash.combine(this.totalSeconds, result, 31);
        result = DoubleHash.combine(this.calorie, result, 31);
        result = IntHash.combine(this.perfectCount, result, 31);
        result = IntHash.combine(this.goodCount, result, 31);
        result = IntHash.combine(this.notBadCount, result, 31);
        // angleResults is dereferenced with no null check, so it must be non-null whenever
        // hashCode runs, including when an ExerciseResultGroup hashes its result list; its hash is
        // added last without a multiply.
        return this.angleResults.hashCode() + result;
    }

    @Override
    public String toString() {
        // Prints the fields in declaration order; angleResults appears through the list's own
        // toString.
        return "ExerciseResult(userExerciseResultGroupId=" + userExerciseResultGroupId +
                ", exerciseId=" + exerciseId +
                ", exerciseNameId=" + exerciseNameId +
                ", detectionType=" + detectionType +
                ", metValue=" + metValue +
                ", goalCount=" + goalCount +
                ", goalSeconds=" + goalSeconds +
                ", maxCount=" + maxCount +
                ", totalCount=" + totalCount +
                ", totalSeconds=" + totalSeconds +
                ", calorie=" + calorie +
                ", perfectCount=" + perfectCount +
                ", goodCount=" + goodCount +
                ", notBadCount=" + notBadCount +
                ", angleResults=" + angleResults +
                ")";
    }
}
