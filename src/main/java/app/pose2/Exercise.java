/*
 * Holds the whole setup of one exercise in public mutable fields: naming ids, four thresholds, an
 * Orientation, a Scaling, point-id lists, timing and weighting numbers, and lists of Translation,
 * Rotation, Joint, RuleGroup and RuleGroupCombination objects. createDefault fills every field
 * with a starting value. copy duplicates some of the lists so the result can be edited apart from
 * its source. mirrorId and mirrorIds swap paired point ids. The constructors keep the passed lists
 * by reference, so a caller that later changes a list it passed in changes the exercise too.
 */
package app.pose2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Every field is public and mutable, and hashCode reads them all, so an instance must not be
 * changed while it serves as a key in a HashMap or an element of a HashSet.
 */
public final class Exercise {
    public long id;
    public String name;
    public String nameKr;  // korean name
    public long nameId;
    public int detectionType;
    public double badThresh;
    public double goodThresh;
    public double perfectThresh;
    public double startPoseThresh;
    public Orientation orientation;
    public Scaling scaling;
    /**
     * The default is 5, 6, 11, 12, which mirrorIds maps to 6, 5, 12, 11: the same ids in another
     * order. copy gives the new exercise its own list.
     */
    public List<Integer> centeringPointsX;
    public List<Integer> centeringPointsY;
    public double minCountTime;
    public double pointVsAngleWeight;
    public int rotation;
    public boolean isHolding;
    /**
     * createDefault sets this to Collections.emptyList(), which throws
     * UnsupportedOperationException on add, and copy passes the same list on.
     */
    public List<Integer> requiredDots;
    public boolean errorCorrect;
    /**
     * copy builds new lists for translations and rotations that hold the same element objects, so
     * adding or removing entries stays separate, but changing an entry shows in both exercises.
     */
    public List<Translation> translations;
    public List<Rotation> rotations;
    /**
     * joints, ruleGroups and ruleGroupCombos reach copy unchanged, so an exercise and its copy
     * share these three lists.
     */
    public List<Joint> joints;
    public List<RuleGroup> ruleGroups;
    public List<RuleGroupCombination> ruleGroupCombos;
    public double metValue;

    /**
     * Builds fresh mutable lists on each call, apart from requiredDots. The Scaling pairs (1, 17)
     * and (2, 17) mirror into each other, because mirrorId turns 1 into 2 and keeps 17. Their
     * inner lists come from Arrays.asList and have a fixed size until copy replaces them.
     */
    public static final Exercise createDefault() {
        return new Exercise(
                0L, "", "", 0L, 0,
                0.0, 0.0, 0.0, 0.0,
                Orientation.STRAIGHT,
                new Scaling(1.f, Arrays.asList(Arrays.asList(1, 17), Arrays.asList(2, 17))),
                new ArrayList<>(Arrays.asList(5, 6, 11, 12)),
                new ArrayList<>(Arrays.asList(5, 6, 11, 12)),
                1.0, 1.0,
                0, false,
                Collections.emptyList(), true, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), 0.0
        );
    }

    public Exercise(
            long id,
            @NonNull String name,
            String nameKr,
            long nameId,
            int detectionType,
            double badThresh,
            double goodThresh,
            double perfectThresh,
            double startPoseThresh,
            @NonNull Orientation orientation,
            @NonNull Scaling scaling,
            @NonNull List<Integer> centeringPointsX,
            @NonNull List<Integer> centeringPointsY,
            double minCountTime,
            double pointVsAngleWeight,
            int rotation,
            boolean isHolding,
            @NonNull List<Integer> requiredDots,
            boolean errorCorrect,
            @NonNull List<Translation> translations,
            @NonNull List<Rotation> rotations,
            @NonNull List<Joint> joints,
            @NonNull List<RuleGroup> ruleGroups,
            @NonNull List<RuleGroupCombination> ruleGroupCombos,
            double metValue
            ) {
        this.id = id;
        this.name = name;
        this.nameId = nameId;
        this.nameKr = nameKr;
        this.detectionType = detectionType;
        this.badThresh = badThresh;
        this.goodThresh = goodThresh;
        this.perfectThresh = perfectThresh;
        this.startPoseThresh = startPoseThresh;
        this.orientation = orientation;
        this.scaling = scaling;
        this.centeringPointsX = centeringPointsX;
        this.centeringPointsY = centeringPointsY;
        this.minCountTime = minCountTime;
        this.pointVsAngleWeight = pointVsAngleWeight;
        this.rotation = rotation;
        this.isHolding = isHolding;
        this.requiredDots = requiredDots;
        this.errorCorrect = errorCorrect;
        // The two assignments are independent, so their order relative to the parameter list does
        // not matter.
        this.rotations = rotations;
        this.translations = translations;
        this.joints = joints;
        this.ruleGroups = ruleGroups;
        this.ruleGroupCombos = ruleGroupCombos;
        this.metValue = metValue;
    }


    // The given mask is not used; nameKr is passed on as given.
    public Exercise(
            long id,
            String name,
            @Nullable String nameKr,
            long nameId,
            int detectionType,
            double badThresh,
            double goodThresh,
            double perfectThresh,
            double startPoseThresh,
            Orientation orientation,
            Scaling scaling,
            List<Integer> centeringPointsX,
            List<Integer> centeringPointsY,
            double minCountTime,
            double pointVsAngleWeight,
            int rotation,
            boolean isHolding,
            List<Integer> requiredDots,
            boolean errorCorrect,
            List<Translation> translations,
            List<Rotation> rotations,
            List<Joint> joints,
            List<RuleGroup> ruleGroups,
            List<RuleGroupCombination> ruleGroupCombos,
            double metValue,
            int mask
    ) {
        // Because nameKr is kept, equals treats the result like an otherwise identical exercise
        // that carries the same Korean name.
        this(id, name, nameKr, nameId, detectionType, badThresh, goodThresh, perfectThresh, startPoseThresh, orientation, scaling, centeringPointsX, centeringPointsY, minCountTime, pointVsAngleWeight, rotation, isHolding, requiredDots, errorCorrect, translations, rotations, joints, ruleGroups, ruleGroupCombos, metValue);
    }

    /**
     * Returns a new ArrayList in the same order and leaves ids untouched. An empty input gives an
     * empty list, and a null element throws NullPointerException when it is unboxed to int.
     */
    public static List<Integer> mirrorIds(List<Integer> ids) {
        List<Integer> result = new ArrayList<>();
        for (int id : ids) {
            result.add(mirrorId(id));
        }
        return result;
    }


    // Swaps a left-side point id with its right-side counterpart and back.
    public static int mirrorId(int id) {
        // 0, -3, -4 and 17 are fixed points, and -1/-2 and -5/-6 swap explicitly. Under the parity
        // rule below, -1 would give 0 and -2 would give -3.
        switch (id) {
            case 0:
            case -3:
            case -4:
            case 17:
                return id;
            case -1:
                return -2;
            case -2:
                return -1;
            case -5:
                return -6;
            case -6:
                return -5;
            default:
                // Other ids pair as (1, 2), (3, 4), (5, 6) and so on, so 6 becomes 5 and 11
                // becomes 12. In Java an odd negative id leaves remainder -1, so an unlisted one
                // such as -7 fails both tests and yields 0, while -8 yields -9.
                if (id % 2 == 0) return id - 1;
                if (id % 2 == 1) return id + 1;
                return 0;
        }
    }

    /**
     * equals compares values by identity, and toString prints them by name. createDefault picks
     * STRAIGHT.
     */
    public enum Orientation { LEFT, RIGHT, LEFT_LYING, RIGHT_LYING, STRAIGHT }

    /**
     * Rebuilds Scaling with the same scaleFactor and a fresh ArrayList for each inner index list,
     * so editing the copy's index pairs leaves the source alone. It calls the main constructor, so
     * nameKr is kept.
     */
    public final Exercise copy() {
        List<List<Integer>> pointIndexes = new ArrayList<>();
        for (List<Integer> indexes : scaling.pointIndexes) {
            pointIndexes.add(new ArrayList<>(indexes));
        }
        return new Exercise(
                id,
                name,
                nameKr,
                nameId,
                detectionType,
                badThresh,
                goodThresh,
                perfectThresh,
                startPoseThresh,
                orientation,
                new Scaling(scaling.scaleFactor, pointIndexes),
                new ArrayList<>(centeringPointsX),
                new ArrayList<>(centeringPointsY),
                minCountTime,
                pointVsAngleWeight,
                rotation,
                isHolding,
                requiredDots,
                errorCorrect,
                new ArrayList<>(translations),
                new ArrayList<>(rotations),
                joints,
                ruleGroups,
                ruleGroupCombos,
                metValue
        );
    }

    /**
     * Returns false at the first field that differs. Doubles go through Double.compare, so NaN
     * equals NaN but 0.0 and -0.0 differ, which matches Double.hashCode. Lists compare by content
     * in order.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Exercise)) {
            return false;
        }
        Exercise exercise = (Exercise) other;
        if (id != exercise.id) {
            return false;
        }
        if (!Objects.equals(name, exercise.name)) {
            return false;
        }
        if (!Objects.equals(nameKr, exercise.nameKr)) {
            return false;
        }
        if (nameId != exercise.nameId) {
            return false;
        }
        if (detectionType != exercise.detectionType) {
            return false;
        }
        if (Double.compare(badThresh, exercise.badThresh) != 0) {
            return false;
        }
        if (Double.compare(goodThresh, exercise.goodThresh) != 0) {
            return false;
        }
        if (Double.compare(perfectThresh, exercise.perfectThresh) != 0) {
            return false;
        }
        if (Double.compare(startPoseThresh, exercise.startPoseThresh) != 0) {
            return false;
        }
        if (orientation != exercise.orientation) {
            return false;
        }
        if (!Objects.equals(scaling, exercise.scaling)) {
            return false;
        }
        if (!Objects.equals(centeringPointsX, exercise.centeringPointsX)) {
            return false;
        }
        if (!Objects.equals(centeringPointsY, exercise.centeringPointsY)) {
            return false;
        }
        if (Double.compare(minCountTime, exercise.minCountTime) != 0) {
            return false;
        }
        if (Double.compare(pointVsAngleWeight, exercise.pointVsAngleWeight) != 0) {
            return false;
        }
        if (rotation != exercise.rotation) {
            return false;
        }
        if (isHolding != exercise.isHolding) {
            return false;
        }
        if (!Objects.equals(requiredDots, exercise.requiredDots)) {
            return false;
        }
        if (errorCorrect != exercise.errorCorrect) {
            return false;
        }
        if (!Objects.equals(translations, exercise.translations)) {
            return false;
        }
        if (!Objects.equals(rotations, exercise.rotations)) {
            return false;
        }
        if (!Objects.equals(joints, exercise.joints)) {
            return false;
        }
        if (!Objects.equals(ruleGroups, exercise.ruleGroups)) {
            return false;
        }
        if (!Objects.equals(ruleGroupCombos, exercise.ruleGroupCombos)) {
            return false;
        }
        return Double.compare(metValue, exercise.metValue) == 0;
    }

    /**
     * Folds the fields in the same order as equals, with multiplier 31. Only nameKr is
     * null-checked, so every other reference field must be non-null here.
     */
    @Override
    public int hashCode() {
        int result = Long.hashCode(id);
        result = 31 * result + name.hashCode();
        result = 31 * result + (nameKr == null ? 0 : nameKr.hashCode());
        result = 31 * result + Long.hashCode(nameId);
        result = 31 * result + Integer.hashCode(detectionType);
        result = 31 * result + Double.hashCode(badThresh);
        result = 31 * result + Double.hashCode(goodThresh);
        result = 31 * result + Double.hashCode(perfectThresh);
        result = 31 * result + Double.hashCode(startPoseThresh);
        result = 31 * result + orientation.hashCode();
        result = 31 * result + scaling.hashCode();
        result = 31 * result + centeringPointsX.hashCode();
        result = 31 * result + centeringPointsY.hashCode();
        result = 31 * result + Double.hashCode(minCountTime);
        result = 31 * result + Double.hashCode(pointVsAngleWeight);
        result = 31 * result + Integer.hashCode(rotation);
        result = 31 * result + (isHolding ? 1 : 0);
        result = 31 * result + requiredDots.hashCode();
        result = 31 * result + (errorCorrect ? 1 : 0);
        result = 31 * result + translations.hashCode();
        result = 31 * result + rotations.hashCode();
        result = 31 * result + joints.hashCode();
        result = 31 * result + ruleGroups.hashCode();
        result = 31 * result + ruleGroupCombos.hashCode();
        return 31 * result + Double.hashCode(metValue);
    }

    /**
     * Writes each field as name=value in declaration order and nests the toString of Scaling, the
     * lists and their elements. A null nameKr prints as null.
     */
    @Override
    public String toString() {
        return new StringBuilder("Exercise(id=").append(id).append(", name=").append(name).append(", nameKr=")
                .append(nameKr).append(", nameId=").append(nameId).append(", detectionType=").append(detectionType)
                .append(", badThresh=").append(badThresh).append(", goodThresh=").append(goodThresh)
                .append(", perfectThresh=").append(perfectThresh).append(", startPoseThresh=").append(startPoseThresh)
                .append(", orientation=").append(orientation).append(", scaling=").append(scaling)
                .append(", centeringPointsX=").append(centeringPointsX).append(", centeringPointsY=")
                .append(centeringPointsY).append(", minCountTime=").append(minCountTime)
                .append(", pointVsAngleWeight=").append(pointVsAngleWeight).append(", rotation=").append(rotation)
                .append(", isHolding=").append(isHolding).append(", requiredDots=").append(requiredDots)
                .append(", errorCorrect=").append(errorCorrect).append(", translations=").append(translations)
                .append(", rotations=").append(rotations).append(", joints=").append(joints)
                .append(", ruleGroups=").append(ruleGroups).append(", ruleGroupCombos=").append(ruleGroupCombos)
                .append(", metValue=").append(metValue).append(')').toString();
    }


}
