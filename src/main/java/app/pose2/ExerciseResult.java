/*
 * Holds one snapshot of an exercise: dot and line lists for the pose, goal and z views, score and
 * count values, hold and display flags, and the rule groups used to judge the pose. The
 * constructor sets every field, taking per-field defaults from a bit mask; equals, hashCode and
 * toString cover the same thirty-one fields in the same order. getFailMessage relies on
 * findFailedRuleGroup and RuleGroup.isAllRulesPassed to pick a message, and getDots turns the dots
 * list into Point3D values through toNormalizedPoints. All fields are public and mutable, so any
 * holder of this object shares and may change its state.
 */
package app.pose2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reference fields are handed out as they are: getRuleGroups and the public fields give access to
 * the stored lists themselves, so a change made through them is seen by equals, hashCode and
 * toString.
 */
public final class ExerciseResult {

    // exercise component

    public List<Dot> dots;
    /**
     * Every list field from dots to goalZLines starts as a new empty ArrayList when its mask bit
     * is set, and as the argument when it is clear. setLines and setZLines can later replace lines and
     * zLines.
     */
    public List<Line> lines;
    public List<Dot> goalDots;
    public List<Line> goalLines;
    public List<Dot> zDots;
    public List<Line> zLines;
    public List<Dot> goalZDots;
    public List<Line> goalZLines;

    // progress

    public float totalScore;

    /**
     * The count and score ints below default to 0 under their mask bits; totalScore has no bit
     * tested and always comes from its argument.
     */
    public int exerciseCount;
    public int exerciseScore;
    public int currentExerciseScore;
    public int currentScoreFromGoal;
    public int goalCount;
    /**
     * Unlike the other int fields, its default under bit 0x4000 is 1, not 0.
     */
    public int detectionType;
    public int currentCombo;
    public int setMaxCount;
    /**
     * The four flags from here to isHolding default to false under bits 0x20000 to 0x100000.
     */
    public boolean isPerfect;
    public boolean isShowingKey;
    public boolean isAtKey;
    public boolean isHolding;
    public int thresholdPassed;
    /**
     * Set to Reaction.NONE when bit 0x400000 is set and to the argument otherwise; equals compares it by
     * identity.
     */
    public Reaction emoticon;
    public boolean isGuideExercise;
    /**
     * holdCompletion and goalHoldTime default to 0.0; equals compares them with Double.compare, so
     * two NaN values count as equal while 0.0 and -0.0 differ.
     */
    public double holdCompletion;
    public double goalHoldTime;
    public boolean startAnimation;
    /**
     * Becomes Exercise.Orientation.STRAIGHT under bit 0x8000000; with that bit clear the argument
     * is kept as given, null included.
     */
    public Exercise.Orientation orientation;

    // Exercise Check

    public List<RuleGroup> ruleGroups;
    /**
     * Starts as an empty list under bit 0x20000000 and as the argument otherwise, like ruleGroups under
     * 0x10000000.
     */
    public List<RuleGroupCombination> ruleGroupCombos;
    /**
     * Defaults to false under bit 0x40000000, the highest bit tested.
     */
    public boolean justFailed;

    // Bits in defaultsMask select the default value of the matching field.
    public ExerciseResult(List dots, List lines, List goalDots, List goalLines, List zDots, List zLines,
            List goalZDots, List goalZLines, float totalScore, int exerciseCount, int exerciseScore,
            int currentExerciseScore, int currentScoreFromGoal, int goalCount, int detectionType, int currentCombo,
            int setMaxCount, boolean isPerfect, boolean isShowingKey, boolean isAtKey, boolean isHolding,
            int thresholdPassed, Reaction emoticon, boolean isGuideExercise, double holdCompletion,
            double goalHoldTime, boolean startAnimation, Exercise.Orientation orientation, List ruleGroups,
            List ruleGroupCombos, boolean justFailed, int defaultsMask) {
        // Each field's mask bit is 1 shifted left by its parameter position: dots is bit 0 (1),
        // goalZLines bit 7 (0x80), exerciseCount bit 9 (0x200), justFailed bit 30 (0x40000000).
        // Bit 8 (0x100), totalScore's position, is never tested. Example: mask 0x4203 gives empty
        // dots and lines lists, exerciseCount 0 and detectionType 1, and the arguments for the
        // other list fields, emoticon and the remaining scalars.
        List<Dot> dotList;
        if ((defaultsMask & 1) != 0) {
            dotList = new ArrayList<>();
        } else {
            dotList = dots;
        }
        List<Line> lineList;
        if ((defaultsMask & 2) != 0) {
            lineList = new ArrayList<>();
        } else {
            lineList = lines;
        }
        List<Dot> goalDotList;
        if ((defaultsMask & 4) != 0) {
            goalDotList = new ArrayList<>();
        } else {
            goalDotList = goalDots;
        }
        List<Line> goalLineList;
        if ((defaultsMask & 8) != 0) {
            goalLineList = new ArrayList<>();
        } else {
            goalLineList = goalLines;
        }
        List<Dot> zDotList;
        if ((defaultsMask & 0x10) != 0) {
            zDotList = new ArrayList<>();
        } else {
            zDotList = zDots;
        }
        List<Line> zLineList;
        if ((defaultsMask & 0x20) != 0) {
            zLineList = new ArrayList<>();
        } else {
            zLineList = zLines;
        }
        List<Dot> goalZDotList;
        if ((defaultsMask & 0x40) != 0) {
            goalZDotList = new ArrayList<>();
        } else {
            goalZDotList = goalZDots;
        }
        List<Line> goalZLineList;
        if ((defaultsMask & 0x80) != 0) {
            goalZLineList = new ArrayList<>();
        } else {
            goalZLineList = goalZLines;
        }
        // These three overwrite their own parameters, while the later scalars use separate Value
        // locals; both forms give the argument or the default in the same way.
        if ((defaultsMask & 0x1000) != 0) {
            currentScoreFromGoal = 0;
        }
        if ((defaultsMask & 0x2000) != 0) {
            goalCount = 0;
        }
        if ((defaultsMask & 0x4000) != 0) {
            detectionType = 1;
        }
        // emoticon is Reaction.NONE or the argument, chosen by bit 0x400000 alone.
        Reaction reaction;
        if ((defaultsMask & 0x400000) != 0) {
            reaction = Reaction.NONE;
        } else {
            reaction = emoticon;
        }
        Exercise.Orientation orientationValue = (defaultsMask & 0x8000000) != 0 ? Exercise.Orientation.STRAIGHT
                : orientation;
        List<RuleGroup> ruleGroupList;
        if ((defaultsMask & 0x10000000) != 0) {
            ruleGroupList = new ArrayList<>();
        } else {
            ruleGroupList = ruleGroups;
        }
        List<RuleGroupCombination> ruleGroupComboList;
        if ((defaultsMask & 0x20000000) != 0) {
            ruleGroupComboList = new ArrayList<>();
        } else {
            ruleGroupComboList = ruleGroupCombos;
        }
        // Each list and the reaction go to Intrinsics.checkNotNullParameter with their field name before any field is
        // written.
        Intrinsics.checkNotNullParameter(dotList, "dots");
        Intrinsics.checkNotNullParameter(lineList, "lines");
        Intrinsics.checkNotNullParameter(goalDotList, "goalDots");
        Intrinsics.checkNotNullParameter(goalLineList, "goalLines");
        Intrinsics.checkNotNullParameter(zDotList, "zDots");
        Intrinsics.checkNotNullParameter(zLineList, "zLines");
        Intrinsics.checkNotNullParameter(goalZDotList, "goalZDots");
        Intrinsics.checkNotNullParameter(goalZLineList, "goalZLines");
        Intrinsics.checkNotNullParameter(reaction, "emoticon");
        Intrinsics.checkNotNullParameter(ruleGroupList, "ruleGroups");
        Intrinsics.checkNotNullParameter(ruleGroupComboList, "ruleGroupCombos");
        // For the remaining scalars a set bit replaces the argument with 0, 0.0 or false.
        int exerciseCountValue = (defaultsMask & 0x200) != 0 ? 0 : exerciseCount;
        int exerciseScoreValue = (defaultsMask & 0x400) != 0 ? 0 : exerciseScore;
        int currentExerciseScoreValue = (defaultsMask & 0x800) != 0 ? 0 : currentExerciseScore;
        int currentComboValue = (defaultsMask & 0x8000) != 0 ? 0 : currentCombo;
        int setMaxCountValue = (defaultsMask & 0x10000) != 0 ? 0 : setMaxCount;
        boolean isPerfectValue = (defaultsMask & 0x20000) != 0 ? false : isPerfect;
        boolean isShowingKeyValue = (defaultsMask & 0x40000) != 0 ? false : isShowingKey;
        boolean isAtKeyValue = (defaultsMask & 0x80000) != 0 ? false : isAtKey;
        boolean isHoldingValue = (defaultsMask & 0x100000) != 0 ? false : isHolding;
        int thresholdPassedValue = (defaultsMask & 0x200000) != 0 ? 0 : thresholdPassed;
        boolean isGuideExerciseValue = (defaultsMask & 0x800000) != 0 ? false : isGuideExercise;
        double holdCompletionValue = (defaultsMask & 0x1000000) != 0 ? 0.0 : holdCompletion;
        double goalHoldTimeValue = (defaultsMask & 0x2000000) != 0 ? 0.0 : goalHoldTime;
        boolean startAnimationValue = (defaultsMask & 0x4000000) != 0 ? false : startAnimation;
        boolean justFailedValue = (defaultsMask & 0x40000000) != 0 ? false : justFailed;
        // All values are settled before this point, so the fields are written in one pass in
        // declaration order.
        this.dots = dotList;
        this.lines = lineList;
        this.goalDots = goalDotList;
        this.goalLines = goalLineList;
        this.zDots = zDotList;
        this.zLines = zLineList;
        this.goalZDots = goalZDotList;
        this.goalZLines = goalZLineList;
        this.totalScore = totalScore;
        this.exerciseCount = exerciseCountValue;
        this.exerciseScore = exerciseScoreValue;
        this.currentExerciseScore = currentExerciseScoreValue;
        this.currentScoreFromGoal = currentScoreFromGoal;
        this.goalCount = goalCount;
        this.detectionType = detectionType;
        this.currentCombo = currentComboValue;
        this.setMaxCount = setMaxCountValue;
        this.isPerfect = isPerfectValue;
        this.isShowingKey = isShowingKeyValue;
        this.isAtKey = isAtKeyValue;
        this.isHolding = isHoldingValue;
        this.thresholdPassed = thresholdPassedValue;
        this.emoticon = reaction;
        this.isGuideExercise = isGuideExerciseValue;
        this.holdCompletion = holdCompletionValue;
        this.goalHoldTime = goalHoldTimeValue;
        this.startAnimation = startAnimationValue;
        this.orientation = orientationValue;
        this.ruleGroups = ruleGroupList;
        this.ruleGroupCombos = ruleGroupComboList;
        this.justFailed = justFailedValue;
    }

    /**
     * Builds a new list with one Point3D per dot, in the same order, from the x, y and z of each
     * dot's point; the numbers pass through unchanged, so no scaling happens here. An empty list
     * gives an empty result.
     */
    public final List<Point3D> toNormalizedPoints(List<Dot> dots) {

        List<Point3D> points = new ArrayList<>();

        for (Dot dot : dots) {
            Point3D point = dot.point;
            points.add(new Point3D(point.x, point.y, point.z));
        }

        return points;

    }

    /**
     * Returns "" when no rule in any group has failed. Otherwise it looks at the first group with
     * a failed rule. Example: rules with failed flags [false, true] give the second rule's
     * message; [true, true] give the group's allFailMessage.
     */
    public final String getFailMessage() {
        RuleGroup group = findFailedRuleGroup();
        String failMsg = "";
        if (group == null) {
            return "";
        }
        // A combination whose named rules have all failed gives its own message first.
        for (RuleGroupCombination combo : ruleGroupCombos) {
            boolean allFailed = true;
            for (int k = 0; k < combo.groupIndices.size(); k++) {
                allFailed &= ruleGroups.get(combo.groupIndices.get(k)).rules.get(combo.ruleIndices.get(k)).failed;
            }
            if (allFailed) {
                return combo.msg;
            }
        }
        // isAllRulesPassed is true only when every rule has failed set, so this branch handles a
        // group where failed and passing rules are mixed, and the first failed rule's message
        // wins.
        if (!group.isAllRulesPassed()) {
            for (AngleRule rule : group.rules) {
                if (rule.failed) {
                    return rule.message;
                }
            }
            return failMsg;
        }
        // Reached when every rule in the group failed, so one combined message replaces the
        // per-rule ones.
        failMsg = group.allFailMessage;
        return failMsg;
    }

    /**
     * Scans groups in list order and returns the first one holding any rule with failed set; later
     * groups are never checked once one matches. Returns null when none matches, including when
     * ruleGroups is empty, and getFailMessage then yields "".
     */
    public final RuleGroup findFailedRuleGroup() {
        for (RuleGroup group : ruleGroups) {
            for (AngleRule rule : group.rules) {
                if (rule.failed) {
                    return group;
                }
            }
        }

        return null;

    }

    /**
     * Builds a fresh Point3D list from the dots field on every call rather than returning dots, so
     * changes to the result leave dots untouched.
     */
    public final List<Point3D> getDots() {
        return toNormalizedPoints(dots);
    }

    public final List<RuleGroup> getRuleGroups() {
        return ruleGroups;
    }

    /**
     * Checks the same fields as hashCode in declaration order and stops at the first difference;
     * lists and objects go through Intrinsics.areEqual, enums are compared by identity, and float and double
     * values through Float.compare and Double.compare.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExerciseResult)) {
            return false;
        }
        ExerciseResult result = (ExerciseResult) other;
        if (!Intrinsics.areEqual(dots, result.dots)) {
            return false;
        }
        if (!Intrinsics.areEqual(lines, result.lines)) {
            return false;
        }
        if (!Intrinsics.areEqual(goalDots, result.goalDots)) {
            return false;
        }
        if (!Intrinsics.areEqual(goalLines, result.goalLines)) {
            return false;
        }
        if (!Intrinsics.areEqual(zDots, result.zDots)) {
            return false;
        }
        if (!Intrinsics.areEqual(zLines, result.zLines)) {
            return false;
        }
        if (!Intrinsics.areEqual(goalZDots, result.goalZDots)) {
            return false;
        }
        if (!Intrinsics.areEqual(goalZLines, result.goalZLines)) {
            return false;
        }
        if (Float.compare(totalScore, result.totalScore) != 0) {
            return false;
        }
        if (exerciseCount != result.exerciseCount) {
            return false;
        }
        if (exerciseScore != result.exerciseScore) {
            return false;
        }
        if (currentExerciseScore != result.currentExerciseScore) {
            return false;
        }
        if (currentScoreFromGoal != result.currentScoreFromGoal) {
            return false;
        }
        if (goalCount != result.goalCount) {
            return false;
        }
        if (detectionType != result.detectionType) {
            return false;
        }
        if (currentCombo != result.currentCombo) {
            return false;
        }
        if (setMaxCount != result.setMaxCount) {
            return false;
        }
        if (isPerfect != result.isPerfect) {
            return false;
        }
        if (isShowingKey != result.isShowingKey) {
            return false;
        }
        if (isAtKey != result.isAtKey) {
            return false;
        }
        if (isHolding != result.isHolding) {
            return false;
        }
        if (thresholdPassed != result.thresholdPassed) {
            return false;
        }
        if (emoticon != result.emoticon) {
            return false;
        }
        if (isGuideExercise != result.isGuideExercise) {
            return false;
        }
        if (Double.compare(holdCompletion, result.holdCompletion) != 0) {
            return false;
        }
        if (Double.compare(goalHoldTime, result.goalHoldTime) != 0) {
            return false;
        }
        if (startAnimation != result.startAnimation) {
            return false;
        }
        if (orientation != result.orientation) {
            return false;
        }
        if (!Intrinsics.areEqual(ruleGroups, result.ruleGroups)) {
            return false;
        }
        if (!Intrinsics.areEqual(ruleGroupCombos, result.ruleGroupCombos)) {
            return false;
        }
        return justFailed == result.justFailed;
    }

    /**
     * Replaces the list reference and stores the caller's list itself, so later changes to that
     * list show up in equals and hashCode.
     */
    public final void setLines(List<Line> lines) {
        this.lines = lines;
    }

    /**
     * Same as setLines, for zLines.
     */
    public final void setZLines(List<Line> lines) {
        zLines = lines;
    }

    /**
     * Folds each field in with the usual multiply-by-31 step, with each boolean counting as 1 or
     * 0; a field added to equals must be added here too, so that equal results keep equal hashes.
     */
    @Override
    public int hashCode() {
        int result = Objects.hashCode(dots) * 31;
        result = (Objects.hashCode(lines) + result) * 31;
        result = (Objects.hashCode(goalDots) + result) * 31;
        result = (Objects.hashCode(goalLines) + result) * 31;
        result = (Objects.hashCode(zDots) + result) * 31;
        result = (Objects.hashCode(zLines) + result) * 31;
        result = (Objects.hashCode(goalZDots) + result) * 31;
        result = (Objects.hashCode(goalZLines) + result) * 31;
        result = (Float.hashCode(totalScore) + result) * 31;
        result = (Integer.hashCode(exerciseCount) + result) * 31;
        result = (Integer.hashCode(exerciseScore) + result) * 31;
        result = (Integer.hashCode(currentExerciseScore) + result) * 31;
        result = (Integer.hashCode(currentScoreFromGoal) + result) * 31;
        result = (Integer.hashCode(goalCount) + result) * 31;
        result = (Integer.hashCode(detectionType) + result) * 31;
        result = (Integer.hashCode(currentCombo) + result) * 31;
        result = (Integer.hashCode(setMaxCount) + result) * 31;
        result = (result + (isPerfect ? 1 : 0)) * 31;
        result = (result + (isShowingKey ? 1 : 0)) * 31;
        result = (result + (isAtKey ? 1 : 0)) * 31;
        result = (result + (isHolding ? 1 : 0)) * 31;
        result = (Integer.hashCode(thresholdPassed) + result) * 31;
        result = (Objects.hashCode(emoticon) + result) * 31;
        result = (result + (isGuideExercise ? 1 : 0)) * 31;
        result = (Double.hashCode(holdCompletion) + result) * 31;
        result = (Double.hashCode(goalHoldTime) + result) * 31;
        result = (result + (startAnimation ? 1 : 0)) * 31;
        result = (Objects.hashCode(orientation) + result) * 31;
        result = (Objects.hashCode(ruleGroups) + result) * 31;
        result = (Objects.hashCode(ruleGroupCombos) + result) * 31;
        return result + (justFailed ? 1 : 0);
    }

    /**
     * Uses the label Result rather than ExerciseResult and lists every field in declaration order.
     */
    @Override
    public String toString() {
        return "Result(dots=" + this.dots + ", lines=" + this.lines + ", goalDots=" + this.goalDots + ", goalLines=" + this.goalLines + ", zDots=" + this.zDots + ", zLines=" + this.zLines + ", goalZDots=" + this.goalZDots + ", goalZLines=" + this.goalZLines + ", totalScore=" + this.totalScore + ", exerciseCount=" + this.exerciseCount + ", exerciseScore=" + this.exerciseScore + ", currentExerciseScore=" + this.currentExerciseScore + ", currentScoreFromGoal=" + this.currentScoreFromGoal + ", goalCount=" + this.goalCount + ", detectionType=" + this.detectionType + ", currentCombo=" + this.currentCombo + ", setMaxCount=" + this.setMaxCount + ", isPerfect=" + this.isPerfect + ", isShowingKey=" + this.isShowingKey + ", isAtKey=" + this.isAtKey + ", isHolding=" + this.isHolding + ", thresholdPassed=" + this.thresholdPassed + ", emoticon=" + this.emoticon + ", isGuideExercise=" + this.isGuideExercise + ", holdCompletion=" + this.holdCompletion + ", goalHoldTime=" + this.goalHoldTime + ", startAnimation=" + this.startAnimation + ", orientation=" + this.orientation + ", ruleGroups=" + this.ruleGroups + ", ruleGroupCombos=" + this.ruleGroupCombos + ", justFailed=" + this.justFailed + ')';
    }
}
