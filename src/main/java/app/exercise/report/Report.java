/*
 * Serializable post-workout report: user, trainer and video ids, video title and thumbnail,
 * intensity, calories, per-exercise ReportExerciseData summaries, goal and duration seconds, grade
 * counts, best combo and two optional values. Every field is public and mutable, and a no-argument
 * constructor fills in defaults so the fields can then be set one by one. equals, hashCode and
 * toString cover all eighteen fields in declaration order; hashCode routes strings through
 * StringHash, the list through ListHash and the two boxed fields through inline null checks.
 */
package app.exercise.report;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.exercise3.ExerciseMapper;

import app.hash.DoubleHash;
import app.hash.IntHash;
import app.hash.ListHash;
import app.hash.LongHash;

import app.text.StringHash;

/**
 * Classe que abstrai o reporte pós-treino.
 *
 * @property userId O identificador do usuário que executou o treino.
 * @property trainerId O identificador do treinador associado ao vídeo.
 * @property videoId O identificador do vídeo.
 * @property videoTitle O título do vídeo.
 * @property videoThumbnail A thumbnail do vídeo.
 * @property intensity A intensidade do treino.
 * @property totalCalorie Caloria total consumida pelo usuário.
 * @property userCalorie Caloria do usuário.
 * @property reportExerciseDataList Lista dos resultados resumidos por exercício.
 * @property goalSeconds O tempo objetivado do treino em segundos.
 * @property exerciseDurationSeconds O tempo total em segundos em que o usuário executou
 * exercícios durante o treino.
 * @property goalCount Número de repetições objetivadas no treino inteiro.
 * @property perfectCount Número de repetições avaliadas como perfeita.
 * @property goodCount Número de repetições avaliadas como boas.
 * @property badCount Número de repetições avaliadas como ruins.
 * @property maxComboCount Máxima streak de acertos durante o treino.
 * @property userExerciseResultGroupId O identificador do grupo-resultado associado.
 * @property numberOfPerformedExercises Número de exercícios executados.
 */
public final class Report implements Serializable {
    /**
     * All fields are non-final; changing any of them changes equals and hashCode, so an instance
     * must not be mutated while it is used as a hash key.
     */
    public long userId;

    public long trainerId;

    public long videoId;

    public String videoTitle;

    public String videoThumbnail;

    public int intensity;

    public double totalCalorie;

    public double userCalorie;

    /**
     * Serializing a Report also serializes this list, so the list and its elements must be
     * serializable; the default ArrayList of ReportExerciseData is.
     */
    public List<ReportExerciseData> reportExerciseDataList;

    public int goalSeconds;

    public int exerciseDurationSeconds;

    public int goalCount;

    public int perfectCount;

    public int goodCount;

    public int badCount;

    public int maxComboCount;

    /**
     * Boxed so it can be null, as the no-argument constructor leaves it; hashCode maps null to 0.
     */
    public Long userExerciseResultGroupId;

    /**
     * Also boxed and null by default; equals compares it through valuesEqual and hashCode maps
     * null to 0.
     */
    public Integer numberOfPerformedExercises;

    /**
     * Defaults are zero for userId, videoId, intensity, both calories and all counts, -1 for
     * trainerId, empty strings for title and thumbnail, a fresh empty ArrayList, and null for the
     * group id and exercise count.
     */
    public Report() {
        this(0L, -1L, 0L, "", "", 0, 0.0D, 0.0D, new ArrayList<ReportExerciseData>(), 0, 0, 0, 0, 0, 0, 0, null, null);
    }

    /**
     * Stores each argument as given; the list is kept by reference, so the caller's later changes
     * to it show up in this report.
     */
    public Report(final long userId,
                  final long trainerId,
                  final long videoId,
                  final String videoTitle,
                  final String videoThumbnail,
                  final int intensity,
                  final double totalCalorie,
                  final double userCalorie,
                  final List<ReportExerciseData> reportExerciseDataList,
                  final int goalSeconds,
                  final int exerciseDurationSeconds,
                  final int goalCount,
                  final int perfectCount,
                  final int goodCount,
                  final int badCount,
                  final int maxComboCount,
                  final Long userExerciseResultGroupId,
                  final Integer numberOfPerformedExercises
    ) {
        this.userId = userId;
        this.trainerId = trainerId;
        this.videoId = videoId;
        this.videoTitle = videoTitle;
        this.videoThumbnail = videoThumbnail;
        this.intensity = intensity;
        this.totalCalorie = totalCalorie;
        this.userCalorie = userCalorie;
        this.reportExerciseDataList = reportExerciseDataList;
        this.goalSeconds = goalSeconds;
        this.exerciseDurationSeconds = exerciseDurationSeconds;
        this.goalCount = goalCount;
        this.perfectCount = perfectCount;
        this.goodCount = goodCount;
        this.badCount = badCount;
        this.maxComboCount = maxComboCount;
        this.userExerciseResultGroupId = userExerciseResultGroupId;
        this.numberOfPerformedExercises = numberOfPerformedExercises;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        // The instanceof test also rejects null, since null is never an instance.
        if (!(other instanceof Report)) return false;

        final Report otherLocal = (Report) other;
        if (this.userId != otherLocal.userId) return false;
        if (this.trainerId != otherLocal.trainerId) return false;
        if (this.videoId != otherLocal.videoId) return false;
        // String fields go through valuesEqual, as do the list and the two boxed fields.
        if (!ExerciseMapper.valuesEqual(this.videoTitle, otherLocal.videoTitle)) return false;
        if (!ExerciseMapper.valuesEqual(this.videoThumbnail, otherLocal.videoThumbnail))
            return false;
        if (this.intensity != otherLocal.intensity) return false;
        // Calories use Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
        if (Double.compare(this.totalCalorie, otherLocal.totalCalorie) != 0) return false;
        if (Double.compare(this.userCalorie, otherLocal.userCalorie) != 0) return false;
        if (!ExerciseMapper.valuesEqual(this.reportExerciseDataList, otherLocal.reportExerciseDataList))
            return false;
        if (this.goalSeconds != otherLocal.goalSeconds) return false;
        if (this.exerciseDurationSeconds != otherLocal.exerciseDurationSeconds) return false;
        if (this.goalCount != otherLocal.goalCount) return false;
        if (this.perfectCount != otherLocal.perfectCount) return false;
        if (this.goodCount != otherLocal.goodCount) return false;
        if (this.badCount != otherLocal.badCount) return false;
        if (this.maxComboCount != otherLocal.maxComboCount) return false;
        if (!ExerciseMapper.valuesEqual(this.userExerciseResultGroupId, otherLocal.userExerciseResultGroupId))
            return false;
        if (!ExerciseMapper.valuesEqual(this.numberOfPerformedExercises, otherLocal.numberOfPerformedExercises))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // For userId 3 the chain starts at Long.hashCode(3) * 31 = 93, then each helper folds in
        // the next field with multiplier 31.
        int result = Long.hashCode(this.userId) * 31;
        result = LongHash.combine(this.trainerId, result, 31);
        result = LongHash.combine(this.videoId, result, 31);
        result = StringHash.combine(this.videoTitle, result, 31);
        result = StringHash.combine(this.videoThumbnail, result, 31);
        result = IntHash.combine(this.intensity, result, 31);
        result = DoubleHash.combine(this.totalCalorie, result, 31);
        result = DoubleHash.combine(this.userCalorie, result, 31);

        result = ListHash.combine(this.reportExerciseDataList, result, 31);

        result = IntHash.combine(this.goalSeconds, result, 31);
        result = IntHash.combine(this.exerciseDurationSeconds, result, 31);
        result = IntHash.combine(this.goalCount, result, 31);
        result = IntHash.combine(this.perfectCount, result, 31);
        result = IntHash.combine(this.goodCount, result, 31);
        result = IntHash.combine(this.badCount, result, 31);
        result = IntHash.combine(this.maxComboCount, result, 31);
        // Null adds 0; otherwise the Long's hash is added before the multiply, so with result 10
        // and group id 7 this yields (10 + 7) * 31 = 527.
        result = (result + (this.userExerciseResultGroupId == null ? 0 : this.userExerciseResultGroupId.hashCode())) * 31;

        // Last term: a null count adds 0, and there is no trailing multiply.
        return result + (this.numberOfPerformedExercises == null ? 0 : this.numberOfPerformedExercises.hashCode());
    }

    @Override
    public String toString() {
        // reportExerciseDataList prints through the list's own toString, which shows each
        // element's own text form.
        return "Report(userId=" + userId +
                ", trainerId=" + trainerId +
                ", videoId=" + videoId +
                ", videoTitle=" + videoTitle +
                ", videoThumbnail=" + videoThumbnail +
                ", intensity=" + intensity +
                ", totalCalorie=" + totalCalorie +
                ", userCalorie=" + userCalorie +
                ", reportExerciseDataList=" + reportExerciseDataList +
                ", goalSeconds=" + goalSeconds +
                ", exerciseDurationSeconds=" + exerciseDurationSeconds +
                ", goalCount=" + goalCount +
                ", perfectCount=" + perfectCount +
                ", goodCount=" + goodCount +
                ", badCount=" + badCount +
                ", maxComboCount=" + maxComboCount +
                ", userExerciseResultGroupId=" + userExerciseResultGroupId +
                ", numberOfPerformedExercises=" + numberOfPerformedExercises +
                ")";
    }
}
