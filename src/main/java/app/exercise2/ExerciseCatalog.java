/*
 * Builds the pose data for an exercise once, when the class is initialized, and publishes it
 * through one static field. The static initializer runs through several sections. Each section
 * fills the same local variables: one translation per body point with one point per keyframe, a
 * rotation list, centering and scaling indexes, and empty joint and rule-group lists. It then
 * reassigns them for the next section. The Exercise is constructed right after the second section,
 * so it takes the lists the locals hold at that moment. The later sections bind fresh lists to the
 * same locals and leave that Exercise untouched. The field is assigned only as the very last step.
 */
package app.exercise2;

import java.util.ArrayList;
import java.util.List;

import app.pose2.Exercise;
import app.pose2.Point3D;
import app.pose2.Rotation;
import app.pose2.Scaling;
import app.pose2.RuleGroupCombination;
import app.pose2.Translation;

import kotlin.collections.CollectionsKt;

/**
 * Holds no instance state; its only data is the static field below, filled by the static
 * initializer. Java runs that initializer once, under the class-initialization lock, before an
 * outside read of the field completes, so callers see the assigned Exercise. If the initializer
 * throws, the first use fails with ExceptionInInitializerError and later uses fail with
 * NoClassDefFoundError.
 */
public final class ExerciseCatalog {
    /**
     * Holds the Exercise built from the two-keyframe rest-time data. It stays null until the last
     * statement of the static block runs. Only code called from inside the initializer, such as
     * the constructors it invokes, could observe that null value.
     */
    public static Exercise restTimeExercise;

    static {
        // Set once and never reassigned by any section below, so the one Exercise built here
        // always receives STRAIGHT as its orientation argument.
        Exercise.Orientation orientationStraight = Exercise.Orientation.STRAIGHT;
        // The four threshold values are all 0.03. They are passed to the Exercise constructor in
        // this order, as the four arguments after the integer 0 that follows 0L. Changing one
        // value here changes only its own argument position, so the other three keep their
        // meaning.
        double thresholdRange1 = 0.03;
        double thresholdRange2 = 0.03;
        double thresholdRange3 = 0.03;
        double thresholdRange4 = 0.03;

        // *****************************************************
        // REST TIME WITH NINE KEYFRAMES (built, not stored)
        // *****************************************************

        // List of point index lists for check
        List<List<Integer>> thresholdPointIndexes = CollectionsKt.listOf(
                CollectionsKt.listOf(5, 11),
                CollectionsKt.listOf(6, 12)
        );

        // Point x index for centering translations of the exercise
        List<Integer> centeringPointsX = CollectionsKt.mutableListOf(
                5, 6, 11, 12
        );

        // Point y index for centering translations of the exercise
        List<Integer> centeringPointsY = CollectionsKt.mutableListOf(
                5, 6, 11, 12
        );

        // Indexes of joints that are necessary also if translation (bone) for that are deleted
        List<Integer> requiredDots = new ArrayList<>();

        // Nine-keyframe set with 17 entries in a fixed order: nose, eyes, ears, shoulders, elbows,
        // wrists, hips, knees, ankles, each left before right. Every entry carries exactly nine
        // points, one per keyframe, and that count must stay equal across entries. Only the elbows
        // and wrists move between keyframes, for example LEFT_ELBOW y goes 0.23, 0.46, 0.38; the
        // only other change is both hips at y 0.52 instead of 0.56 in the fourth keyframe. In this
        // order, positions 5, 6, 11 and 12 hold LEFT_SHOULDER, RIGHT_SHOULDER, LEFT_HIP and
        // RIGHT_HIP, matching the centering lists above.
        Translation[] translationsArray = new Translation[]
                {
                        new Translation(
                                "NOSE",
                                CollectionsKt.listOf(
                                        new Point3D(0.5, 0.25, 0, 4),
                                        new Point3D(0.5, 0.25, 0, 4),
                                        new Point3D(0.5, 0.25, 0, 4),
                                        new Point3D(0.5, 0.25, 0, 4),
                                        new Point3D(0.5, 0.25, 0, 4),
                                        new Point3D(0.5, 0.25, 0, 4),
                                        new Point3D(0.5, 0.25, 0, 4),
                                        new Point3D(0.5, 0.25, 0, 4),
                                        new Point3D(0.5, 0.25, 0, 4)
                                ),
                                new Point3D(0, 0, 0, 4),
                                0
                        ),
                        new Translation(
                                "LEFT_EYE",
                                CollectionsKt.listOf(
                                        new Point3D(0.51, 0.24, 0, 4),
                                        new Point3D(0.51, 0.24, 0, 4),
                                        new Point3D(0.51, 0.24, 0, 4),
                                        new Point3D(0.51, 0.24, 0, 4),
                                        new Point3D(0.51, 0.24, 0, 4),
                                        new Point3D(0.51, 0.24, 0, 4),
                                        new Point3D(0.51, 0.24, 0, 4),
                                        new Point3D(0.51, 0.24, 0, 4),
                                        new Point3D(0.51, 0.24, 0, 4)
                                ),
                                new Point3D(0, 0, 0, 4),
                                0
                        ),
                        new Translation(
                                "RIGHT_EYE",
                                CollectionsKt.listOf(
                                        new Point3D(0.48, 0.24, 0, 4),
                                        new Point3D(0.48, 0.24, 0, 4),
                                        new Point3D(0.48, 0.24, 0, 4),
                                        new Point3D(0.48, 0.24, 0, 4),
                                        new Point3D(0.48, 0.24, 0, 4),
                                        new Point3D(0.48, 0.24, 0, 4),
                                        new Point3D(0.48, 0.24, 0, 4),
                                        new Point3D(0.48, 0.24, 0, 4),
                                        new Point3D(0.48, 0.24, 0, 4)
                                ),
                                new Point3D(0, 0, 0, 4),
                                0
                        ),
                        new Translation(
                                "LEFT_EAR",
                                CollectionsKt.listOf(
                                        new Point3D(0.53, 0.26, 0, 4),
                                        new Point3D(0.53, 0.26, 0, 4),
                                        new Point3D(0.53, 0.26, 0, 4),
                                        new Point3D(0.53, 0.26, 0, 4),
                                        new Point3D(0.53, 0.26, 0, 4),
                                        new Point3D(0.53, 0.26, 0, 4),
                                        new Point3D(0.53, 0.26, 0, 4),
                                        new Point3D(0.53, 0.26, 0, 4),
                                        new Point3D(0.53, 0.26, 0, 4)
                                ),
                                new Point3D(0, 0, 0, 4),
                                0
                        ),
                        new Translation(
                                "RIGHT_EAR",
                                CollectionsKt.listOf(
                                        new Point3D(0.46, 0.26, 0, 4),
                                        new Point3D(0.46, 0.26, 0, 4),
                                        new Point3D(0.46, 0.26, 0, 4),
                                        new Point3D(0.46, 0.26, 0, 4),
                                        new Point3D(0.46, 0.26, 0, 4),
                                        new Point3D(0.46, 0.26, 0, 4),
                                        new Point3D(0.46, 0.26, 0, 4),
                                        new Point3D(0.46, 0.26, 0, 4),
                                        new Point3D(0.46, 0.26, 0, 4)
                                ),
                                new Point3D(0, 0, 0, 4),
                                0
                        ),
                        new Translation(
                                "LEFT_SHOULDER",
                                CollectionsKt.listOf(
                                        new Point3D(0.56, 0.33, 0, 4),
                                        new Point3D(0.56, 0.33, 0, 4),
                                        new Point3D(0.56, 0.33, 0, 4),
                                        new Point3D(0.56, 0.33, 0, 4),
                                        new Point3D(0.56, 0.33, 0, 4),
                                        new Point3D(0.56, 0.33, 0, 4),
                                        new Point3D(0.56, 0.33, 0, 4),
                                        new Point3D(0.56, 0.33, 0, 4),
                                        new Point3D(0.56, 0.33, 0, 4)
                                ),
                                new Point3D(0, 0, 0, 4),
                                1
                        ),
                        new Translation(
                                "RIGHT_SHOULDER",
                                CollectionsKt.listOf(
                                        new Point3D(0.44, 0.33, 0, 4),
                                        new Point3D(0.44, 0.33, 0, 4),
                                        new Point3D(0.44, 0.33, 0, 4),
                                        new Point3D(0.44, 0.33, 0, 4),
                                        new Point3D(0.44, 0.33, 0, 4),
                                        new Point3D(0.44, 0.33, 0, 4),
                                        new Point3D(0.44, 0.33, 0, 4),
                                        new Point3D(0.44, 0.33, 0, 4),
                                        new Point3D(0.44, 0.33, 0, 4)
                                ),
                                new Point3D(0, 0, 0, 4),
                                1
                        ),
                        new Translation(
                                "LEFT_ELBOW",
                                CollectionsKt.listOf(
                                        new Point3D(0.61, 0.23, 0, 4),
                                        new Point3D(0.58, 0.46, 0, 4),
                                        new Point3D(0.61, 0.38, 0, 4),
                                        new Point3D(0.57, 0.41, 0, 4),
                                        new Point3D(0.64, 0.23, 0, 4),
                                        new Point3D(0.62, 0.23, 0, 4),
                                        new Point3D(0.57, 0.20, 0, 4),
                                        new Point3D(0.61, 0.38, 0, 4),
                                        new Point3D(0.59, 0.34, 0, 4)
                                ),
                                new Point3D(1, 1, 0, 4),
                                1
                        ),
                        new Translation(
                                "RIGHT_ELBOW",
                                CollectionsKt.listOf(
                                        new Point3D(0.41, 0.46, 0, 4),
                                        new Point3D(0.39, 0.24, 0, 4),
                                        new Point3D(0.4, 0.38, 0, 4),
                                        new Point3D(0.42, 0.41, 0, 4),
                                        new Point3D(0.36, 0.23, 0, 4),
                                        new Point3D(0.38, 0.23, 0, 4),
                                        new Point3D(0.42, 0.20, 0, 4),
                                        new Point3D(0.4, 0.38, 0, 4),
                                        new Point3D(0.39, 0.34, 0, 4)
                                ),
                                new Point3D(1, 1, 0, 4),
                                1
                        ),
                        new Translation(
                                "LEFT_WRIST",
                                CollectionsKt.listOf(
                                        new Point3D(0.47, 0.02, 0, 4),
                                        new Point3D(0.59, 0.57, 0, 4),
                                        new Point3D(0.52, 0.25, 0, 4),
                                        new Point3D(0.45, 0.30, 0, 4),
                                        new Point3D(0.54, 0.20, 0, 4),
                                        new Point3D(0.63, 0.11, 0, 4),
                                        new Point3D(0.57, 0.09, 0, 4),
                                        new Point3D(0.63, 0.32, 0, 4),
                                        new Point3D(0.62, 0.32, 0, 4)
                                ),
                                new Point3D(1, 1, 0, 4),
                                2
                        ),
                        new Translation(
                                "RIGHT_WRIST",
                                CollectionsKt.listOf(
                                        new Point3D(0.40, 0.55, 0, 4),
                                        new Point3D(0.52, 0.21, 0, 4),
                                        new Point3D(0.47, 0.25, 0, 4),
                                        new Point3D(0.55, 0.30, 0, 4),
                                        new Point3D(0.46, 0.20, 0, 4),
                                        new Point3D(0.36, 0.11, 0, 4),
                                        new Point3D(0.42, 0.09, 0, 4),
                                        new Point3D(0.38, 0.32, 0, 4),
                                        new Point3D(0.37, 0.32, 0, 4)
                                ),
                                new Point3D(1, 1, 0, 4),
                                2
                        ),
                        new Translation(
                                "LEFT_HIP",
                                CollectionsKt.listOf(
                                        new Point3D(0.55, 0.56, 0, 4),
                                        new Point3D(0.55, 0.56, 0, 4),
                                        new Point3D(0.55, 0.56, 0, 4),
                                        new Point3D(0.55, 0.52, 0, 4),
                                        new Point3D(0.55, 0.56, 0, 4),
                                        new Point3D(0.55, 0.56, 0, 4),
                                        new Point3D(0.55, 0.56, 0, 4),
                                        new Point3D(0.55, 0.56, 0, 4),
                                        new Point3D(0.55, 0.56, 0, 4)
                                ),
                                new Point3D(0, 0, 0, 4),
                                0
                        ),
                        new Translation(
                                "RIGHT_HIP",
                                CollectionsKt.listOf(
                                        new Point3D(0.44, 0.56, 0, 4),
                                        new Point3D(0.44, 0.56, 0, 4),
                                        new Point3D(0.44, 0.56, 0, 4),
                                        new Point3D(0.44, 0.52, 0, 4),
                                        new Point3D(0.44, 0.56, 0, 4),
                                        new Point3D(0.44, 0.56, 0, 4),
                                        new Point3D(0.44, 0.56, 0, 4),
                                        new Point3D(0.44, 0.56, 0, 4),
                                        new Point3D(0.44, 0.56, 0, 4)
                                ),
                                new Point3D(0, 0, 0, 4),
                                0
                        ),
                        new Translation(
                                "LEFT_KNEE",
                                CollectionsKt.listOf(
                                        new Point3D(0.54, 0.71, 0, 4),
                                        new Point3D(0.54, 0.71, 0, 4),
                                        new Point3D(0.54, 0.71, 0, 4),
                                        new Point3D(0.54, 0.71, 0, 4),
                                        new Point3D(0.54, 0.71, 0, 4),
                                        new Point3D(0.54, 0.71, 0, 4),
                                        new Point3D(0.54, 0.71, 0, 4),
                                        new Point3D(0.54, 0.71, 0, 4),
                                        new Point3D(0.54, 0.71, 0, 4)
                                ),
                                new Point3D(0, 0, 0, 4),
                                0
                        ),
                        new Translation(
                                "RIGHT_KNEE",
                                CollectionsKt.listOf(
                                        new Point3D(0.45, 0.69, 0, 4),
                                        new Point3D(0.45, 0.69, 0, 4),
                                        new Point3D(0.45, 0.69, 0, 4),
                                        new Point3D(0.45, 0.69, 0, 4),
                                        new Point3D(0.45, 0.69, 0, 4),
                                        new Point3D(0.45, 0.69, 0, 4),
                                        new Point3D(0.45, 0.69, 0, 4),
                                        new Point3D(0.45, 0.69, 0, 4),
                                        new Point3D(0.45, 0.69, 0, 4)
                                ),
                                new Point3D(0, 0, 0, 4),
                                0
                        ),
                        new Translation(
                                "LEFT_ANKLE",
                                CollectionsKt.listOf(
                                        new Point3D(0.53, 0.85, 0, 4),
                                        new Point3D(0.53, 0.85, 0, 4),
                                        new Point3D(0.53, 0.85, 0, 4),
                                        new Point3D(0.53, 0.85, 0, 4),
                                        new Point3D(0.53, 0.85, 0, 4),
                                        new Point3D(0.53, 0.85, 0, 4),
                                        new Point3D(0.53, 0.85, 0, 4),
                                        new Point3D(0.53, 0.85, 0, 4),
                                        new Point3D(0.53, 0.85, 0, 4)
                                ),
                                new Point3D(0, 0, 0, 4),
                                0
                        ),
                        new Translation(
                                "RIGHT_ANKLE",
                                CollectionsKt.listOf(
                                        new Point3D(0.47, 0.85, 0, 4),
                                        new Point3D(0.47, 0.85, 0, 4),
                                        new Point3D(0.47, 0.85, 0, 4),
                                        new Point3D(0.47, 0.85, 0, 4),
                                        new Point3D(0.47, 0.85, 0, 4),
                                        new Point3D(0.47, 0.85, 0, 4),
                                        new Point3D(0.47, 0.85, 0, 4),
                                        new Point3D(0.47, 0.85, 0, 4),
                                        new Point3D(0.47, 0.85, 0, 4)
                                ),
                                new Point3D(0, 0, 0, 4),
                                0
                        ),
                };

        // Set translations of the exercise
        List<Translation> translations = CollectionsKt.mutableListOf(translationsArray);

        // Set rotations of the exercise
        List<Rotation> rotations = CollectionsKt.mutableListOf(new Rotation(true), new Rotation(true), new Rotation(true), new Rotation(true), new Rotation(true),
                new Rotation(false), new Rotation(false), new Rotation(false), new Rotation(false), new Rotation(false), new Rotation(false), new Rotation(false));

        // Set joints of the exercise
        List joints = new ArrayList<>();

        // Set rule groups of the exercise
        List ruleGroups = new ArrayList<>();

        // Set rule group combos of the exercise
        List<RuleGroupCombination> ruleGroupCombos = new ArrayList<>();

        // *****************************************************
        // REST TIME
        // *****************************************************

        // Set point index for scaling of the exercise
        List<List<Integer>> scalePointIndexes = CollectionsKt.listOf(
                CollectionsKt.listOf(1, 17),
                CollectionsKt.listOf(2, 17)
        );
        // The only Scaling in the static block: a factor of 1f plus the scale index pairs just
        // above. It is created before the Exercise constructor call and never reassigned. The
        // later sections do not touch scalePointIndexes either, so the built exercise keeps
        // exactly this object.
        Scaling scaling = new Scaling(1f, scalePointIndexes);

        // Point x index for centering translations of the exercise
        centeringPointsX = CollectionsKt.mutableListOf(
                5, 6, 11, 12
        );

        // Point y index for centering translations of the exercise
        centeringPointsY = CollectionsKt.mutableListOf(
                5, 6, 11, 12
        );

        // Indexes of joints that are necessary also if translation (bone) for that are deleted
        requiredDots = new ArrayList<>();

        // Two-keyframe set that feeds the Exercise constructed below. It keeps the 17-entry order
        // of the earlier set, so shoulders and hips again sit at positions 5, 6, 11 and 12. Every
        // left x plus its right x sums to 1.0, for example shoulders 0.58 and 0.42, then 0.6 and
        // 0.4, so the pose is mirrored about x = 0.5; edit paired entries together to keep that.
        // The second keyframe moves shoulders and elbows 0.02 outward, and shifts hips from y 0.53
        // to 0.56 and knees from 0.73 to 0.75.
        translationsArray = new Translation[]
                {
                        new Translation(
                                "NOSE",
                                CollectionsKt.listOf(
                                        new Point3D(0.5, 0.17, 0, 4),
                                        new Point3D(0.5, 0.17, 0, 4)
                                ),
                                new Point3D(1, 1, 0, 4),
                                0
                        ),
                        new Translation(
                                "LEFT_EYE",
                                CollectionsKt.listOf(
                                        new Point3D(0.52, 0.14, 0, 4),
                                        new Point3D(0.52, 0.14, 0, 4)
                                ),
                                new Point3D(1, 1, 0, 4),
                                0
                        ),
                        new Translation(
                                "RIGHT_EYE",
                                CollectionsKt.listOf(
                                        new Point3D(0.48, 0.14, 0, 4),
                                        new Point3D(0.48, 0.14, 0, 4)
                                ),
                                new Point3D(1, 1, 0, 4),
                                0
                        ),
                        new Translation(
                                "LEFT_EAR",
                                CollectionsKt.listOf(
                                        new Point3D(0.55, 0.15, 0, 4),
                                        new Point3D(0.55, 0.15, 0, 4)
                                ),
                                new Point3D(1, 1, 0, 4),
                                0
                        ),
                        new Translation(
                                "RIGHT_EAR",
                                CollectionsKt.listOf(
                                        new Point3D(0.45, 0.15, 0, 4),
                                        new Point3D(0.45, 0.15, 0, 4)
                                ),
                                new Point3D(1, 1, 0, 4),
                                0
                        ),
                        new Translation(
                                "LEFT_SHOULDER",
                                CollectionsKt.listOf(
                                        new Point3D(0.58, 0.26, 0, 4),
                                        new Point3D(0.6, 0.26, 0, 4)
                                ),
                                new Point3D(1, 1, 0, 4),
                                1
                        ),
                        new Translation(
                                "RIGHT_SHOULDER",
                                CollectionsKt.listOf(
                                        new Point3D(0.42, 0.26, 0, 4),
                                        new Point3D(0.4, 0.26, 0, 4)
                                ),
                                new Point3D(1, 1, 0, 4),
                                1
                        ),
                        new Translation(
                                "LEFT_ELBOW",
                                CollectionsKt.listOf(
                                        new Point3D(0.6, 0.415, 0, 4),
                                        new Point3D(0.62, 0.415, 0, 4)
                                ),
                                new Point3D(1, 1, 0, 4),
                                1
                        ),
                        new Translation(
                                "RIGHT_ELBOW",
                                CollectionsKt.listOf(
                                        new Point3D(0.4, 0.415, 0, 4),
                                        new Point3D(0.38, 0.415, 0, 4)
                                ),
                                new Point3D(1, 1, 0, 4),
                                1
                        ),
                        new Translation(
                                "LEFT_WRIST",
                                CollectionsKt.listOf(
                                        new Point3D(0.64, 0.56, 0, 4),
                                        new Point3D(0.64, 0.56, 0, 4)
                                ),
                                new Point3D(1, 1, 0, 4),
                                1
                        ),
                        new Translation(
                                "RIGHT_WRIST",
                                CollectionsKt.listOf(
                                        new Point3D(0.36, 0.56, 0, 4),
                                        new Point3D(0.36, 0.56, 0, 4)
                                ),
                                new Point3D(1, 1, 0, 4),
                                1
                        ),
                        new Translation(
                                "LEFT_HIP",
                                CollectionsKt.listOf(
                                        new Point3D(0.57, 0.53, 0, 4),
                                        new Point3D(0.57, 0.56, 0, 4)
                                ),
                                new Point3D(1, 1, 0, 4),
                                1
                        ),
                        new Translation(
                                "RIGHT_HIP",
                                CollectionsKt.listOf(
                                        new Point3D(0.43, 0.53, 0, 4),
                                        new Point3D(0.43, 0.56, 0, 4)
                                ),
                                new Point3D(1, 1, 0, 4),
                                1
                        ),
                        new Translation(
                                "LEFT_KNEE",
                                CollectionsKt.listOf(
                                        new Point3D(0.57, 0.73, 0, 4),
                                        new Point3D(0.57, 0.75, 0, 4)
                                ),
                                new Point3D(1, 1, 0, 4),
                                1
                        ),
                        new Translation(
                                "RIGHT_KNEE",
                                CollectionsKt.listOf(
                                        new Point3D(0.43, 0.73, 0, 4),
                                        new Point3D(0.43, 0.75, 0, 4)
                                ),
                                new Point3D(1, 1, 0, 4),
                                1
                        ),
                        new Translation(
                                "LEFT_ANKLE",
                                CollectionsKt.listOf(
                                        new Point3D(0.57, 0.94, 0, 4),
                                        new Point3D(0.57, 0.94, 0, 4)
                                ),
                                new Point3D(1, 1, 0, 4),
                                1
                        ),
                        new Translation(
                                "RIGHT_ANKLE",
                                CollectionsKt.listOf(
                                        new Point3D(0.43, 0.94, 0, 4),
                                        new Point3D(0.43, 0.94, 0, 4)
                                ),
                                new Point3D(1, 1, 0, 4),
                                1
                        ),
                };

        // Set translations of the exercise
        translations = CollectionsKt.mutableListOf(translationsArray);

        // Set rotations of the exercise
        rotations = CollectionsKt.mutableListOf(new Rotation(true), new Rotation(true), new Rotation(true), new Rotation(true), new Rotation(true),
                new Rotation(true), new Rotation(true), new Rotation(true), new Rotation(true), new Rotation(true), new Rotation(true), new Rotation(true));

        // Set joints of the exercise
        joints = new ArrayList<>();

        // Set rule groups of the exercise
        ruleGroups = new ArrayList<>();

        // Set rule group combos of the exercise
        ruleGroupCombos = new ArrayList<>();

        // *****************************************************
        // CREATE THE EXERCISE
        // *****************************************************

        Exercise exercise =
                new Exercise(0L, "Rest Time", null, 0L,
                        0, thresholdRange1, thresholdRange2, thresholdRange3,
                        thresholdRange4, orientationStraight, scaling,
                        centeringPointsX, centeringPointsY,
                        1.0, 1.0, 0, false,
                        requiredDots, false, translations,
                        rotations, joints, ruleGroups, ruleGroupCombos, 0.0, 4);

        // *****************************************************
        // WALKPUSH (built, not stored)
        // *****************************************************

        // List of point index lists for check
        thresholdPointIndexes = CollectionsKt.listOf(
                CollectionsKt.listOf(5, 11),
                CollectionsKt.listOf(6, 12)
        );

        // Point x index for centering translations of the exercise
        centeringPointsX = CollectionsKt.listOf(
                5, 6, 11, 12
        );

        // Point y index for centering translations of the exercise
        centeringPointsY = CollectionsKt.listOf(
                5, 6, 11, 12
        );

        // Indexes of joints that are necessary also if translation (bone) for that are deleted
        requiredDots = new ArrayList<>();

        // Two-keyframe walkpush set in the same 17-entry order. The elbow and wrist entries use
        // the three-argument Point3D with negative z, deepening from frame one to frame two:
        // LEFT_ELBOW z goes from -0.11 to -0.17, LEFT_WRIST z from -0.30 to -0.40. Their third
        // argument carries z 0.5 for elbows and 1.0 for wrists. All other entries keep the
        // four-argument form with z 0. Head points drift about 0.02 in x between frames, for
        // example NOSE x goes from 0.5 to 0.48.
        translationsArray = new Translation[]
                {
                        new Translation(
                                "NOSE",
                                CollectionsKt.listOf(
                                        new Point3D(0.5, 0.25, 0, 4),
                                        new Point3D(0.48, 0.26, 0, 4)
                                ),
                                new Point3D(0, 0, 0, 4),
                                0
                        ),
                        new Translation(
                                "LEFT_EYE",
                                CollectionsKt.listOf(
                                        new Point3D(0.51, 0.24, 0, 4),
                                        new Point3D(0.49, 0.25, 0, 4)
                                ),
                                new Point3D(0, 0, 0, 4),
                                0
                        ),
                        new Translation(
                                "RIGHT_EYE",
                                CollectionsKt.listOf(
                                        new Point3D(0.48, 0.24, 0, 4),
                                        new Point3D(0.46, 0.25, 0, 4)
                                ),
                                new Point3D(0, 0, 0, 4),
                                0
                        ),
                        new Translation(
                                "LEFT_EAR",
                                CollectionsKt.listOf(
                                        new Point3D(0.53, 0.26, 0, 4),
                                        new Point3D(0.51, 0.26, 0, 4)
                                ),
                                new Point3D(0, 0, 0, 4),
                                0
                        ),
                        new Translation(
                                "RIGHT_EAR",
                                CollectionsKt.listOf(
                                        new Point3D(0.46, 0.26, 0, 4),
                                        new Point3D(0.44, 0.26, 0, 4)
                                ),
                                new Point3D(0, 0, 0, 4),
                                0
                        ),
                        new Translation(
                                "LEFT_SHOULDER",
                                CollectionsKt.listOf(
                                        new Point3D(0.56, 0.34, 0, 4),
                                        new Point3D(0.54, 0.33, 0, 4)
                                ),
                                new Point3D(0, 0, 0, 4),
                                1
                        ),
                        new Translation(
                                "RIGHT_SHOULDER",
                                CollectionsKt.listOf(
                                        new Point3D(0.44, 0.34, 0, 4),
                                        new Point3D(0.42, 0.33, 0, 4)
                                ),
                                new Point3D(0, 0, 0, 4),
                                1
                        ),
                        new Translation(
                                "LEFT_ELBOW",
                                CollectionsKt.listOf(
                                        new Point3D(0.66, 0.42, -0.11),
                                        new Point3D(0.56, 0.30, -0.17)
                                ),
                                new Point3D(0, 0, 0.5),
                                2
                        ),
                        new Translation(
                                "RIGHT_ELBOW",
                                CollectionsKt.listOf(
                                        new Point3D(0.34, 0.42, -0.11),
                                        new Point3D(0.4, 0.31, -0.17)
                                ),
                                new Point3D(0, 0, 0.5),
                                2
                        ),
                        new Translation(
                                "LEFT_WRIST",
                                CollectionsKt.listOf(
                                        new Point3D(0.65, 0.36, -0.30),
                                        new Point3D(0.55, 0.22, -0.40)
                                ),
                                new Point3D(0, 0, 1.0),
                                1
                        ),
                        new Translation(
                                "RIGHT_WRIST",
                                CollectionsKt.listOf(
                                        new Point3D(0.34, 0.37, -0.30),
                                        new Point3D(0.39, 0.23, -0.40)
                                ),
                                new Point3D(0, 0, 1.0),
                                1
                        ),
                        new Translation(
                                "LEFT_HIP",
                                CollectionsKt.listOf(
                                        new Point3D(0.55, 0.53, 0, 4),
                                        new Point3D(0.54, 0.53, 0, 4)
                                ),
                                new Point3D(0, 0, 0, 4),
                                0
                        ),
                        new Translation(
                                "RIGHT_HIP",
                                CollectionsKt.listOf(
                                        new Point3D(0.44, 0.54, 0, 4),
                                        new Point3D(0.43, 0.53, 0, 4)
                                ),
                                new Point3D(0, 0, 0, 4),
                                0
                        ),
                        new Translation(
                                "LEFT_KNEE",
                                CollectionsKt.listOf(
                                        new Point3D(0.54, 0.71, 0, 4),
                                        new Point3D(0.54, 0.72, 0, 4)
                                ),
                                new Point3D(0, 0, 0, 4),
                                0
                        ),
                        new Translation(
                                "RIGHT_KNEE",
                                CollectionsKt.listOf(
                                        new Point3D(0.45, 0.69, 0, 4),
                                        new Point3D(0.45, 0.72, 0, 4)
                                ),
                                new Point3D(0, 0, 0, 4),
                                0
                        ),
                        new Translation(
                                "LEFT_ANKLE",
                                CollectionsKt.listOf(
                                        new Point3D(0.53, 0.85, 0, 4),
                                        new Point3D(0.52, 0.86, 0, 4)
                                ),
                                new Point3D(0, 0, 0, 4),
                                0
                        ),
                        new Translation(
                                "RIGHT_ANKLE",
                                CollectionsKt.listOf(
                                        new Point3D(0.47, 0.85, 0, 4),
                                        new Point3D(0.46, 0.86, 0, 4)
                                ),
                                new Point3D(0, 0, 0, 4),
                                0
                        ),
                };

        // Set translations of the exercise
        translations = CollectionsKt.mutableListOf(translationsArray);

        // Set rotations of the exercise
        rotations = CollectionsKt.mutableListOf(new Rotation(true), new Rotation(true), new Rotation(true), new Rotation(true), new Rotation(true),
                new Rotation(true), new Rotation(true), new Rotation(true), new Rotation(true), new Rotation(true), new Rotation(true), new Rotation(true));

        // Set joints of the exercise
        joints = new ArrayList<>();

        // Set rule groups of the exercise
        ruleGroups = new ArrayList<>();

        // Set rule group combos of the exercise
        ruleGroupCombos = new ArrayList<>();

        // *****************************************************
        // SQUAT (built, not stored)
        // *****************************************************

        // List of point index lists for check
        thresholdPointIndexes = CollectionsKt.listOf(
                CollectionsKt.listOf(5, 6),
                CollectionsKt.listOf(6, 12)
        );

        // Point x index for centering translations of the exercise
        centeringPointsX = CollectionsKt.listOf(
                5, 6, 11, 12
        );

        // Point y index for centering translations of the exercise
        centeringPointsY = CollectionsKt.listOf(
                15, 16
        );

        // Two-keyframe squat set. The first keyframe uses the four-argument Point3D and the second
        // uses the three-argument form with mostly negative z. The body drops between frames: NOSE
        // y goes from 0.15 to 0.44 and LEFT_HIP y from 0.50 to 0.68. The new centeringPointsY
        // values 15 and 16 fall on LEFT_ANKLE and RIGHT_ANKLE in this order, whose y stays 0.89 in
        // both frames. This section does not reassign requiredDots, so that local still refers to
        // the walkpush list.
        translationsArray = new Translation[]
                {
                        new Translation(
                                "NOSE",
                                CollectionsKt.listOf(
                                        new Point3D(0.5, 0.15, 0, 4),
                                        new Point3D(0.49, 0.44, -0.358)
                                ),
                                new Point3D(0, 0, 0.5),
                                0
                        ),
                        new Translation(
                                "LEFT_EYE",
                                CollectionsKt.listOf(
                                        new Point3D(0.51, 0.13, 0, 4),
                                        new Point3D(0.51, 0.42, -0.3417)
                                ),
                                new Point3D(0, 0, 0.5),
                                0
                        ),
                        new Translation(
                                "RIGHT_EYE",
                                CollectionsKt.listOf(
                                        new Point3D(0.48, 0.13, 0, 4),
                                        new Point3D(0.47, 0.42, -0.3417)
                                ),
                                new Point3D(0, 0, 0.5),
                                0
                        ),
                        new Translation(
                                "LEFT_EAR",
                                CollectionsKt.listOf(
                                        new Point3D(0.53, 0.14, 0, 4),
                                        new Point3D(0.53, 0.42, -0.24)
                                ),
                                new Point3D(0, 0, 0.5),
                                0
                        ),
                        new Translation(
                                "RIGHT_EAR",
                                CollectionsKt.listOf(
                                        new Point3D(0.46, 0.14, 0, 4),
                                        new Point3D(0.46, 0.43, -0.24)
                                ),
                                new Point3D(0, 0, 0.5),
                                0
                        ),
                        new Translation(
                                "LEFT_SHOULDER",
                                CollectionsKt.listOf(
                                        new Point3D(0.58, 0.24, 0, 4),
                                        new Point3D(0.58, 0.52, -0.2)
                                ),
                                new Point3D(0, 0, 0.5),
                                1
                        ),
                        new Translation(
                                "RIGHT_SHOULDER",
                                CollectionsKt.listOf(
                                        new Point3D(0.42, 0.24, 0, 4),
                                        new Point3D(0.42, 0.53, -0.2)
                                ),
                                new Point3D(0, 0, 0.5),
                                1
                        ),
                        new Translation(
                                "LEFT_ELBOW",
                                CollectionsKt.listOf(
                                        new Point3D(0.6, 0.24, 0, 4),
                                        new Point3D(0.6, 0.58, -0.36)
                                ),
                                new Point3D(0, 0, 0, 4),
                                2
                        ),
                        new Translation(
                                "RIGHT_ELBOW",
                                CollectionsKt.listOf(
                                        new Point3D(0.41, 0.24, 0, 4),
                                        new Point3D(0.41, 0.58, -0.36)
                                ),
                                new Point3D(0, 0, 0, 4),
                                2
                        ),
                        new Translation(
                                "LEFT_WRIST",
                                CollectionsKt.listOf(
                                        new Point3D(0.49, 0.24, 0, 4),
                                        new Point3D(0.48, 0.58, -0.49)
                                ),
                                new Point3D(0, 0, 0, 4),
                                1
                        ),
                        new Translation(
                                "RIGHT_WRIST",
                                CollectionsKt.listOf(
                                        new Point3D(0.5, 0.23, 0, 4),
                                        new Point3D(0.53, 0.57, -0.49)
                                ),
                                new Point3D(0, 0, 0, 4),
                                1
                        ),
                        new Translation(
                                "LEFT_HIP",
                                CollectionsKt.listOf(
                                        new Point3D(0.57, 0.50, 0, 4),
                                        new Point3D(0.56, 0.68, -0.0)
                                ),
                                new Point3D(0, 0, 0, 4),
                                0
                        ),
                        new Translation(
                                "RIGHT_HIP",
                                CollectionsKt.listOf(
                                        new Point3D(0.45, 0.50, 0, 4),
                                        new Point3D(0.46, 0.68, -0.0)
                                ),
                                new Point3D(0, 0, 0, 4),
                                0
                        ),
                        new Translation(
                                "LEFT_KNEE",
                                CollectionsKt.listOf(
                                        new Point3D(0.57, 0.71, 0, 4),
                                        new Point3D(0.63, 0.74, -0.29)
                                ),
                                new Point3D(0, 0, 1.0),
                                0
                        ),
                        new Translation(
                                "RIGHT_KNEE",
                                CollectionsKt.listOf(
                                        new Point3D(0.45, 0.71, 0, 4),
                                        new Point3D(0.39, 0.75, -0.29)
                                ),
                                new Point3D(0, 0, 1.0),
                                0
                        ),
                        new Translation(
                                "LEFT_ANKLE",
                                CollectionsKt.listOf(
                                        new Point3D(0.59, 0.89, 0, 4),
                                        new Point3D(0.6, 0.89, -0.1)
                                ),
                                new Point3D(0, 0, 0.5),
                                0
                        ),
                        new Translation(
                                "RIGHT_ANKLE",
                                CollectionsKt.listOf(
                                        new Point3D(0.43, 0.89, 0, 4),
                                        new Point3D(0.42, 0.89, -0.1)
                                ),
                                new Point3D(0, 0, 0.5),
                                0
                        ),
                };

        // Set translations of the exercise
        translations = CollectionsKt.mutableListOf(translationsArray);

        // Set rotations of the exercise
        rotations = CollectionsKt.mutableListOf(new Rotation(true), new Rotation(true), new Rotation(true), new Rotation(true), new Rotation(true),
                new Rotation(true), new Rotation(true), new Rotation(true), new Rotation(true), new Rotation(true), new Rotation(true), new Rotation(true));

        // Set joints of the exercise
        joints = new ArrayList<>();

        // Set rule groups of the exercise
        ruleGroups = new ArrayList<>();

        // Set rule group combos of the exercise
        ruleGroupCombos = new ArrayList<>();

        // Runs after the walkpush and squat sections. Those sections only bind new list objects to
        // the shared locals and never mutate the lists already handed to the constructor, so the
        // stored Exercise still holds the two-keyframe rest-time translations, the all-true
        // rotations and the single Scaling.
        restTimeExercise = exercise;
    }
}
