/*
 * Summarizes one workout for a user: totals, rank, combo, timing strings, video details and the
 * list of per-exercise ExerciseResult records. Only the group id and user id are final; every
 * other field can be reassigned after construction. equals compares all seventeen fields in
 * declaration order, and hashCode folds them in the same order with multiplier 31, so a new field
 * belongs in equals, hashCode and toString together. Unlike ExerciseResult, the nullable reference
 * fields here are hashed null-safely.
 */
package app.exercise.report;

import app.exercise3.ExerciseMapper;

import app.hash.DoubleHash;
import app.hash.IntHash;
import app.hash.LongHash;

import java.util.List;

/**
 * Classe que abstrai o colecionão dos resultados de um treino.
 *
 * @property userExerciseResultGroupId O identificador do grupo-resultado ao qual o
 * resultado é derivado.
 * @property userId Usuário ao qual pertence o resultado
 * @property videoId Vídeo em questão
 * @property startTime Data e horário de início do treino
 * @property calorie Gasto de caloria estimado durante o treino
 * @property rank Rank de avaliação
 * @property maxCombo Máxima streak de acertos durante o treino.
 * @property totalSeconds O tempo total do treino em segundos.
 * @property totalScore O score total
 * @property totalPerfect Total de repetições avaliadas como perfeita em todos os exercícios.
 * @property totalGood Total de repetições avaliadas como boa em todos os exercícios.
 * @property totalNotBad Total de repetições avaliadas como não-ruim em todos os exercícios.
 * @property emojiSendCount Total número de emojis enviados pelo usuário durante o treino.
 * @property updateTime Data e horário de atualização do resultado do treino.
 * @property videoTitle Título do vídeo.
 * @property point Pontos do treino
 * @property userExerciseResults Lista de resultados referentes a cada exercício treinado.
 */
public final class ExerciseResultGroup {
    public final long userExerciseResultGroupId;

    public final long userId;

    public long videoId;

    /**
     * Start and update times are kept as plain strings with no parsing, so their format is
     * whatever the caller supplies.
     */
    public String startTime;

    public double calorie;

    public int rank;

    public int maxCombo;

    public int totalSeconds;

    public int totalScore;

    public int totalPerfect;

    public int totalGood;

    public int totalNotBad;

    public int emojiSendCount;

    public String updateTime;

    public String videoTitle;

    /**
     * A boxed Integer, so point may be null; hashCode maps null to 0.
     */
    public Integer point;

    /**
     * Hashing this list hashes every ExerciseResult, so each element needs a non-null
     * angleResults.
     */
    public List<ExerciseResult> userExerciseResults;

    /**
     * Stores each argument unchanged; the results list is kept by reference, not copied.
     */
    public ExerciseResultGroup(final long userExerciseResultGroupId,
                               final long userId,
                               final long videoId,
                               final String startTime,
                               final double calorie,
                               final int rank,
                               final int maxCombo,
                               final int totalSeconds,
                               final int totalScore,
                               final int totalPerfect,
                               final int totalGood,
                               final int totalNotBad,
                               final int emojiSendCount,
                               final String updateTime,
                               final String videoTitle,
                               final Integer point,
                               final List<ExerciseResult> userExerciseResults
    ) {
        this.userExerciseResultGroupId = userExerciseResultGroupId;
        this.userId = userId;
        this.videoId = videoId;
        this.startTime = startTime;
        this.calorie = calorie;
        this.rank = rank;
        this.maxCombo = maxCombo;
        this.totalSeconds = totalSeconds;
        this.totalScore = totalScore;
        this.totalPerfect = totalPerfect;
        this.totalGood = totalGood;
        this.totalNotBad = totalNotBad;
        this.emojiSendCount = emojiSendCount;
        this.updateTime = updateTime;
        this.videoTitle = videoTitle;
        this.point = point;
        this.userExerciseResults = userExerciseResults;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        // The instanceof test also rejects null, since null is never an instance of any type.
        if (!(other instanceof ExerciseResultGroup)) return false;

        final ExerciseResultGroup otherLocal = (ExerciseResultGroup) other;
        if (this.userExerciseResultGroupId != otherLocal.userExerciseResultGroupId) return false;
        if (this.userId != otherLocal.userId) return false;
        if (this.videoId != otherLocal.videoId) return false;
        if (!ExerciseMapper.valuesEqual(this.startTime, otherLocal.startTime)) return false;
        // Double.compare, so NaN matches NaN and 0.0 does not match -0.0.
        if (Double.compare(this.calorie, otherLocal.calorie) != 0) return false;
        if (this.rank != otherLocal.rank) return false;
        if (this.maxCombo != otherLocal.maxCombo) return false;
        if (this.totalSeconds != otherLocal.totalSeconds) return false;
        if (this.totalScore != otherLocal.totalScore) return false;
        if (this.totalPerfect != otherLocal.totalPerfect) return false;
        if (this.totalGood != otherLocal.totalGood) return false;
        if (this.totalNotBad != otherLocal.totalNotBad) return false;
        if (this.emojiSendCount != otherLocal.emojiSendCount) return false;
        if (!ExerciseMapper.valuesEqual(this.updateTime, otherLocal.updateTime)) return false;
        if (!ExerciseMapper.valuesEqual(this.videoTitle, otherLocal.videoTitle)) return false;
        // point is an Integer, so it goes through valuesEqual rather than ==, which on two boxed
        // Integers would compare references.
        if (!ExerciseMapper.valuesEqual(this.point, otherLocal.point)) return false;
        if (!ExerciseMapper.valuesEqual(this.userExerciseResults, otherLocal.userExerciseResults))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // For group id 5 the chain starts at 5 * 31 = 155, then each combine call folds in the
        // next primitive field.
        int result = Long.hashCode(this.userExerciseResultGroupId) * 31;
        result = LongHash.combine(this.userId, result, 31);
        result = LongHash.combine(this.videoId, result, 31);
        // Nullable fields are hashed inline: null adds 0, otherwise the field's hashCode is added,
        // and the sum is multiplied by 31; with result 100 and startTime null this gives 3100.
        result = (result + (this.startTime == null ? 0 : this.startTime.hashCode())) * 31;
        result = DoubleHash.combine(this.calorie, result, 31);
        result = IntHash.combine(this.rank, result, 31);
        result = IntHash.combine(this.maxCombo, result, 31);
        result = IntHash.combine(this.totalSeconds, result, 31);
        result = IntHash.combine(this.totalScore, result, 31);
        result = IntHash.combine(this.totalPerfect, result, 31);
        result = IntHash.combine(this.totalGood, result, 31);
        result = IntHash.combine(this.totalNotBad, result, 31);
        result = IntHash.combine(this.emojiSendCount, result, 31);
        // updateTime, videoTitle and point follow the same null-to-0 pattern as startTime.
        result = (result + (this.updateTime == null ? 0 : this.updateTime.hashCode())) * 31;
        result = (result + (this.videoTitle == null ? 0 : this.videoTitle.hashCode())) * 31;
        result = (result + (this.point == null ? 0 : this.point.hashCode())) * 31;
        // The last term has no multiply, and a null results list adds 0 instead of throwing.
        return result + (this.userExerciseResults == null ? 0 : this.userExerciseResults.hashCode());
    }

    @Override
    public String toString() {
        // Nested ExerciseResult entries print through their own toString, so this output grows
        // with the list.
        return "ExerciseResultGroup(userExerciseResultGroupId=" + userExerciseResultGroupId +
                ", userId=" + userId +
                ", videoId=" + videoId +
                ", startTime=" + startTime +
                ", calorie=" + calorie +
                ", rank=" + rank +
                ", maxCombo=" + maxCombo +
                ", totalSeconds=" + totalSeconds +
                ", totalScore=" + totalScore +
                ", totalPerfect=" + totalPerfect +
                ", totalGood=" + totalGood +
                ", totalNotBad=" + totalNotBad +
                ", emojiSendCount=" + emojiSendCount +
                ", updateTime=" + updateTime +
                ", videoTitle=" + videoTitle +
                ", point=" + point +
                ", userExerciseResults=" + userExerciseResults +
                ")";
    }
}
