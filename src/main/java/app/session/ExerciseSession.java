/*
 * Keeps the figures of one exercise run: one SetStats per distinct exercise (id and name id) of
 * the loaded groups, the run's timer, the best combo and the score. setExercise names the exercise
 * now on screen; each counted rep the views hand to registerPoint (or recordResult) is added to
 * that exercise's stats, and the time between two exercise changes is added to the exercise that
 * was on screen. stop and finish close the time of the current exercise and of the run.
 */
package app.session;

import com.rentero.common.domain.model.AngleResult;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import analytics.ElapsedTimer;
import app.pose2.AngleRule;
import app.pose2.Exercise;
import app.pose2.ExerciseGroup;
import app.pose2.ExerciseResult;
import app.pose2.ExerciseSet;
import app.pose2.RuleGroup;

public final class ExerciseSession {
    public final List<SetStats> sets = new ArrayList<>();
    /**
     * active stays true until the first start resets it; its counter holds the run's seconds
     * closed so far.
     */
    public final ElapsedTimer timer = new ElapsedTimer();
    public int maxCombo;
    public int totalScore;
    public SetStats current;
    public long currentSince;

    public ExerciseSession(List<ExerciseGroup> groups) {
        for (ExerciseGroup group : groups) {
            SetStats stats = findSetStats(group.exercise.id, group.exercise.nameId);
            if (stats == null) {
                stats = new SetStats(group);
                sets.add(stats);
            }
            for (ExerciseSet set : group.exerciseSets) {
                stats.goalCount += set.goalReps;
                stats.totalSet++;
            }
        }
    }

    public SetStats findSetStats(long exerciseId, long nameId) {
        for (SetStats stats : sets) {
            Exercise exercise = stats.exerciseGroup.exercise;
            if (exercise.id == exerciseId && exercise.nameId == nameId) {
                return stats;
            }
        }
        return null;
    }

    public SetStats getSetStats(long exerciseId, long nameId) {
        return findSetStats(exerciseId, nameId);
    }

    /**
     * An exercise of no loaded group (the rest pose) leaves no current stats, so its time and
     * reps count for nothing.
     */
    public void setExercise(Exercise exercise) {
        long now = System.currentTimeMillis();
        closeCurrent(now);
        current = exercise == null ? null : findSetStats(exercise.id, exercise.nameId);
        currentSince = now;
    }

    /**
     * Records one counted rep of the current exercise: its grade (exerciseScore 3 perfect, 2
     * good, 1 not bad), the held seconds of a hold exercise and the closest angle of each logged
     * rule. combo is true when the rep raised the combo, which then may raise maxCombo.
     */
    public void registerPoint(ExerciseResult result, boolean combo) {
        if (combo && result.currentCombo > maxCombo) {
            maxCombo = result.currentCombo;
        }
        SetStats stats = current;
        if (stats == null) {
            return;
        }
        switch (result.exerciseScore) {
            case 3:
                stats.perfectCount++;
                break;
            case 2:
                stats.goodCount++;
                break;
            case 1:
                stats.notBadCount++;
                break;
            default:
                return;
        }
        totalScore += result.exerciseScore;
        if (result.isHolding) {
            stats.holdTimes.add((int) Math.rint(result.holdCompletion * result.goalHoldTime));
        }
        if (result.ruleGroups != null) {
            for (RuleGroup group : result.ruleGroups) {
                for (AngleRule rule : group.rules) {
                    if (rule.saveLog) {
                        stats.addAngle(rule);
                    }
                }
            }
        }
    }

    public void recordResult(ExerciseResult result, boolean combo) {
        registerPoint(result, combo);
    }

    public void stop() {
        long now = System.currentTimeMillis();
        closeCurrent(now);
        currentSince = now;
        closeRun(now);
    }

    public void finish() {
        long now = System.currentTimeMillis();
        closeCurrent(now);
        current = null;
        closeRun(now);
    }

    public int totalSeconds() {
        return timer.counter;
    }

    public int totalPerfect() {
        int total = 0;
        for (SetStats stats : sets) {
            total += stats.perfectCount;
        }
        return total;
    }

    public int totalGood() {
        int total = 0;
        for (SetStats stats : sets) {
            total += stats.goodCount;
        }
        return total;
    }

    public int totalNotBad() {
        int total = 0;
        for (SetStats stats : sets) {
            total += stats.notBadCount;
        }
        return total;
    }

    private void closeCurrent(long now) {
        if (current != null && currentSince != 0L) {
            current.totalSeconds += timer.elapsedSeconds(currentSince, now);
        }
    }

    // The run's time is counted from the start that reset the timer; a stop followed by another
    // start goes on counting from there.
    private void closeRun(long now) {
        if (!timer.active) {
            timer.counter = timer.elapsedSeconds(timer.startedAt, now);
        }
    }

    public static final class SetStats {
        public final ExerciseGroup exerciseGroup;
        public int perfectCount;
        public int goodCount;
        public int notBadCount;
        public int goalCount;
        public int totalSet;
        public int totalSeconds;
        public final List<Integer> holdTimes = new ArrayList<>();
        public final Map<AngleRule, List<Double>> angles = new LinkedHashMap<>();

        public SetStats(ExerciseGroup exerciseGroup) {
            this.exerciseGroup = exerciseGroup;
        }

        void addAngle(AngleRule rule) {
            for (Map.Entry<AngleRule, List<Double>> entry : angles.entrySet()) {
                AngleRule known = entry.getKey();
                if (known.points.equals(rule.points) && known.coordSystem == rule.coordSystem && known.goalAngle == rule.goalAngle) {
                    entry.getValue().add(rule.closestAngle);
                    return;
                }
            }
            List<Double> list = new ArrayList<>();
            list.add(rule.closestAngle);
            angles.put(rule, list);
        }

        /**
         * One entry per logged rule: the angles recorded per rep, the best (closest to the goal),
         * the worst and the average.
         */
        public List<AngleResult> angleResults() {
            List<AngleResult> results = new ArrayList<>();
            for (Map.Entry<AngleRule, List<Double>> entry : angles.entrySet()) {
                AngleRule rule = entry.getKey();
                List<Double> list = entry.getValue();
                double best = list.get(0);
                double worst = list.get(0);
                double sum = 0.0d;
                for (double angle : list) {
                    if (Math.abs(angle - rule.goalAngle) < Math.abs(best - rule.goalAngle)) {
                        best = angle;
                    }
                    if (Math.abs(angle - rule.goalAngle) > Math.abs(worst - rule.goalAngle)) {
                        worst = angle;
                    }
                    sum += angle;
                }
                results.add(new AngleResult(rule.points, rule.coordSystem.name().toLowerCase(Locale.US), rule.goalAngle, best, worst, sum / list.size(), new ArrayList<>(list)));
            }
            return results;
        }

        /**
         * MET x body weight (kg) x hours spent on the exercise. With requireCount, an exercise
         * without a graded rep burns nothing.
         */
        public double calorie(boolean requireCount, double weight) {
            if (requireCount && perfectCount + goodCount + notBadCount == 0) {
                return 0.0d;
            }
            return exerciseGroup.exercise.metValue * weight * totalSeconds / 3600.0d;
        }

        // Kotlin's default-argument form: bit 2 of mask gives the weight its default of 70 kg.
        public static double calorie(SetStats stats, boolean requireCount, double weight, int mask) {
            if ((mask & 2) != 0) {
                weight = 70.0d;
            }
            return stats.calorie(requireCount, weight);
        }
    }
}
