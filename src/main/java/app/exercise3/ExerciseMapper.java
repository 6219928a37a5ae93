/*
 * Converts stored exercise entities into runtime ExerciseGroup objects for pose tracking, and also
 * holds static null-check helpers. buildExercise serves one hospital request and generates its
 * sets from a count. buildExercises pairs each container with its matching entity and name record.
 * Both pass the entity's exercise data through toTranslation, toRotation, toJoint and toRuleGroup
 * (which uses toRule and toCoordSystem), then fill any gaps with fixed defaults. The helpers throw
 * exceptions whose stack traces sanitizeStackTrace trims so that they begin outside this class.
 */
package app.exercise3;

import com.rentero.common.data.entity.ExerciseVideosData;
import com.rentero.common.data.entity.exercise.ExerciseDataEntity;
import com.rentero.common.data.entity.exercise.ExerciseEntity;
import com.rentero.common.data.entity.exercise.ExerciseNameEntity;
import com.rentero.common.data.entity.exercise.ExerciseSetEntity;
import com.rentero.common.data.entity.exercise.JointEntity;
import com.rentero.common.data.entity.exercise.RotationEntity;
import com.rentero.common.data.entity.exercise.RuleEntity;
import com.rentero.common.data.entity.exercise.RuleGroupEntity;
import com.rentero.common.data.entity.exercise.TranslationEntity;
import com.rentero.common.domain.model.HospitalExerciseRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import app.pose2.AngleRule;
import app.pose2.BodyPart;
import app.pose2.CoordinateSystem;
import app.pose2.Dot;
import app.pose2.DisplayMode;
import app.pose2.Exercise;
import app.pose2.ExerciseGroup;
import app.pose2.ExerciseGroupContainer;
import app.pose2.ExerciseSet;
import app.pose2.Joint;
import app.pose2.Point3D;
import app.pose2.Rotation;
import app.pose2.RuleGroup;
import app.pose2.Scaling;
import app.pose2.Translation;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import registry.ObserverRegistry;

import mapping.ExerciseSource;

import platform.NamedThread;
import platform.NativeLoader;
import platform.ThreadStarter;

import lists.ListUtils;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

import kotlin.KotlinNothingValueException;
import kotlin.UninitializedPropertyAccessException;
import kotlin.text.StringsKt;

/**
 * Holds no fields, so one instance can map any number of exercises; the interface methods at the
 * end keep no observers or threads.
 */
public class ExerciseMapper implements Lifecycle, ObserverRegistry, NativeLoader, ExerciseSource, ThreadStarter {

    /**
     * The variant argument is ignored; every instance behaves the same.
     */
    public ExerciseMapper(int variant) {
    }

    /**
     * Always throws; the message names the property, and sanitizeStackTrace removes this class's
     * frames so the trace starts at the caller.
     */
    public static void throwUninitializedProperty(String propertyName) {
        String message = "lateinit property " + propertyName + " has not been initialized";
        UninitializedPropertyAccessException exception = new UninitializedPropertyAccessException(message);
        sanitizeStackTrace(exception, ExerciseMapper.class.getName());
        throw exception;
    }

    /**
     * Differs from checkExpressionNotNull only in the exception type: IllegalStateException here,
     * NullPointerException there.
     */
    public static void checkStateNotNull(Object value, String expression) {
        if (value == null) {
            IllegalStateException exception = new IllegalStateException(expression + " must not be null");
            sanitizeStackTrace(exception, ExerciseMapper.class.getName());
            throw exception;
        }
    }

    /**
     * Throws a NullPointerException with no message, with the trace trimmed like the other
     * helpers.
     */
    public static void checkNotNull(Object value) {
        if (value == null) {
            NullPointerException exception = new NullPointerException();
            sanitizeStackTrace(exception, ExerciseMapper.class.getName());
            throw exception;
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            NullPointerException exception = new NullPointerException(message);
            sanitizeStackTrace(exception, ExerciseMapper.class.getName());
            throw exception;
        }
    }

    /**
     * For "x.y" the message reads "x.y must not be null".
     */
    public static void checkExpressionNotNull(Object value, String expression) {
        if (value == null) {
            NullPointerException exception = new NullPointerException(expression + " must not be null");
            sanitizeStackTrace(exception, ExerciseMapper.class.getName());
            throw exception;
        }
    }

    /**
     * The message comes from createParameterIsNullMessage, which names a frame by fixed depth, so
     * this must be called directly by the method that checks its parameter.
     */
    public static void requireNotNullParameter(Object value, String parameterName) {
        if (value == null) {
            NullPointerException exception = new NullPointerException(createParameterIsNullMessage(parameterName));
            sanitizeStackTrace(exception, ExerciseMapper.class.getName());
            throw exception;
        }
    }

    /**
     * Same message as requireNotNullParameter but throws IllegalArgumentException, and it relies
     * on the same stack depth.
     */
    public static void checkArgumentNotNull(Object value, String parameterName) {
        if (value == null) {
            IllegalArgumentException exception = new IllegalArgumentException(createParameterIsNullMessage(parameterName));
            sanitizeStackTrace(exception, ExerciseMapper.class.getName());
            throw exception;
        }
    }

    /**
     * Always throws, so a call site can end in an unreachable branch.
     */
    public static void throwNothingValue() {
        KotlinNothingValueException exception = new KotlinNothingValueException();
        sanitizeStackTrace(exception, ExerciseMapper.class.getName());
        throw exception;
    }

    /**
     * Null-safe equality: two nulls are equal, and a null never equals a non-null; otherwise
     * first.equals decides.
     */
    public static boolean valuesEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * Returns only -1, 0 or 1, for example compare(3, 7) is -1 and compare(7, 7) is 0.
     */
    public static int compare(int first, int second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    // Names the method found four frames up the current stack.
    public static String createParameterIsNullMessage(String parameterName) {
        // The fixed index relies on the exact number of helper calls between getStackTrace and the
        // checked method; adding or removing a wrapper shifts which frame is named.
        StackTraceElement element = Thread.currentThread().getStackTrace()[4];
        return "Parameter specified as non-null is null: method " + element.getClassName() + "."
                + element.getMethodName() + ", parameter " + parameterName;
    }

    // Drops every frame up to and including the last one that belongs to the given class.
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String className) {
        // The scan covers the whole trace and keeps the last match, so this class's frames deeper
        // in the stack, such as buildExercises itself, are cut along with the helpers.
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int length = stackTrace.length;
        int lastIndex = -1;
        for (int i = 0; i < length; i++) {
            if (className.equals(stackTrace[i].getClassName())) {
                lastIndex = i;
            }
        }
        // With no match lastIndex stays -1 and becomes 0, keeping the whole trace; with frames
        // [Mapper, Mapper, Caller, Main] it goes from 1 to 2, leaving [Caller, Main].
        lastIndex++;
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, lastIndex, length));
        return throwable;
    }

    public static String stringPlus(String text, Object value) {
        return text + value;
    }

    // The names the callers use for the helpers above.
    public static boolean areEqual(Object first, Object second) {
        return valuesEqual(first, second);
    }

    public static void requireNotNull(Object value) {
        checkNotNull(value);
    }

    public static void requireNotNullWithName(Object value, String expression) {
        checkExpressionNotNull(value, expression);
    }

    public static void requireNotNullExpressionValue(Object value, String expression) {
        checkExpressionNotNull(value, expression);
    }

    public static void requireParameterNotNull(Object value, String parameterName) {
        requireNotNullParameter(value, parameterName);
    }

    public static void requireNotNullArgument(Object value, String parameterName) {
        requireNotNullParameter(value, parameterName);
    }

    /**
     * Copies the entity's points, coordinate system, goal angle, tolerances and message; a null
     * log becomes false. All later constructor arguments are fixed starting values: zero, empty
     * lists, two constants and three dots at the origin tagged NOSE.
     */
    public AngleRule toRule(RuleEntity entity) {
        Boolean log = entity.getLog();
        return new AngleRule(CollectionsKt.toList(entity.getPoints()), toCoordSystem(entity.getCoordSystem()), entity.getGoalAngle(), entity.getPosTolerance(),
                entity.getNegTolerance(), entity.getMsg(), log != null ? log.booleanValue() : false, 0, EmptyList.INSTANCE, 99999.0d, 0.0d, new ArrayList(),
                false, new Dot(new Point3D(0.0d, 0.0d, 0.0d), new ArrayList(), 0.0d, 0.0d, BodyPart.NOSE, 0), new Dot(new Point3D(0.0d, 0.0d, 0.0d), new ArrayList(), 0.0d, 0.0d, BodyPart.NOSE, 0), new Dot(new Point3D(0.0d, 0.0d, 0.0d), new ArrayList(), 0.0d, 0.0d, BodyPart.NOSE, 0));
    }

    public RuleGroup toRuleGroup(RuleGroupEntity entity) {
        // "all" gives ALL and "start" gives START; "key", null and any other text keep the KEY
        // default.
        DisplayMode displayMode = DisplayMode.KEY;
        if (valuesEqual(entity.getCheckPos(), "all")) {
            displayMode = DisplayMode.ALL;
        } else if (!valuesEqual(entity.getCheckPos(), "key") && valuesEqual(entity.getCheckPos(), "start")) {
            displayMode = DisplayMode.START;
        }
        Iterable<RuleEntity> rules = entity.getRules();
        // The list is presized from the collection size, or 10 if that is unknown, and keeps the
        // order of the rules.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(rules, 10));
        for (RuleEntity ruleEntity : rules) {
            destination.add(toRule(ruleEntity));
        }
        return new RuleGroup(CollectionsKt.toList(entity.getVisPoints()), displayMode, (List) destination, entity.getAllFailMsg(), new ArrayList(), new Dot(new Point3D(0.0d, 0.0d, 0.0d), new ArrayList(), 0.0d, 0.0d, BodyPart.NOSE, 0), EmptyList.INSTANCE);
    }

    /**
     * Passes points and weight through unchanged.
     */
    public Joint toJoint(JointEntity it) {
        return new Joint(it.getPoints(), it.getWeight());
    }

    public Rotation toRotation(RotationEntity it) {
        return new Rotation(it.getVisible());
    }

    /**
     * Takes only the first two poses, each read as [x, y] with z fixed at 0, and only the first
     * weight pair; further entries are ignored. Fewer than two poses, or a pair shorter than two
     * numbers, throws IndexOutOfBoundsException.
     */
    public Translation toTranslation(TranslationEntity it) {
        String id = it.getId();
        int visible = it.getVisible();
        List listOf = CollectionsKt.listOf(new Point3D[]{new Point3D(((Number) ((List) it.getPoses().get(0)).get(0)).doubleValue(), ((Number) ((List) it.getPoses().get(0)).get(1)).doubleValue(), 0.0d, 4), new Point3D(((Number) ((List) it.getPoses().get(1)).get(0)).doubleValue(), ((Number) ((List) it.getPoses().get(1)).get(1)).doubleValue(), 0.0d, 4)});
        return new Translation(id, listOf, new Point3D(((Number) ((List) it.getWeights().get(0)).get(0)).doubleValue(), ((Number) ((List) it.getWeights().get(0)).get(1)).doubleValue(), 0.0d, 4), visible);
    }

    /**
     * Only exact "xz" and "zy" are recognised; null or any other string maps to XY.
     */
    public CoordinateSystem toCoordSystem(String it) {
        return valuesEqual(it, "xz") ? CoordinateSystem.XZ : valuesEqual(it, "zy") ? CoordinateSystem.ZY : CoordinateSystem.XY;
    }

    /**
     * Only exact "left" and "right" are recognised; null or anything else gives STRAIGHT.
     */
    public Exercise.Orientation toOrientation(String it) {
        return valuesEqual(it, "left") ? Exercise.Orientation.LEFT : valuesEqual(it, "right") ? Exercise.Orientation.RIGHT : Exercise.Orientation.STRAIGHT;
    }

    /**
     * Builds a group for a single request. It creates setCount sets numbered on from setIndex, so
     * setIndex 3 with setCount 2 gives ids 3 and 4, and a count of zero or less gives no sets.
     * Start and end times and max reps come from the shared alone set entity, goal reps from the
     * request's countPerSet, and a null startLeft or holdTime becomes true or 0.1.
     */
    public ExerciseGroup buildExercise(ExerciseEntity exerciseEntity, ExerciseVideosData exerciseVideosData, HospitalExerciseRequest hospitalExerciseRequest, int setIndex) {
        List<ExerciseSet> arrayList = new ArrayList<>();
        int setCount = hospitalExerciseRequest.getSetCount();
        int currentSetIndex = setIndex;
        for (int i = 0; i < setCount; i++) {
            Boolean startLeft = exerciseVideosData.getSetInfo().getStartLeft();
            Double holdTime = exerciseVideosData.getSetInfo().getHoldTime();
            arrayList.add(new ExerciseSet(currentSetIndex, ExerciseSetEntity.Companion.getAloneExerciseSetEntity().getStartTime(), ExerciseSetEntity.Companion.getAloneExerciseSetEntity().getEndTime(), 0, hospitalExerciseRequest.getCountPerSet(), ExerciseSetEntity.Companion.getAloneExerciseSetEntity().getMaxReps(), exerciseVideosData.getSetInfo().getAlternating(), startLeft != null ? startLeft.booleanValue() : true, holdTime != null ? holdTime.doubleValue() : 0.1d, 8));
            currentSetIndex++;
        }
        // The group is created with null name and URLs; they are filled in once the exercise is
        // built.
        ExerciseGroup exerciseGroup = new ExerciseGroup((String) null, arrayList, (Exercise) null, 0, (String) null, (String) null, 0, 125);
        ExerciseDataEntity exerciseData = exerciseEntity.getExerciseData();
        // Translations and rotations are not null-checked, so a null list throws
        // NullPointerException here, while joints and rule groups below fall back to empty lists.
        Iterable<TranslationEntity> translations = exerciseData.getTranslations();
        Collection translationList = new ArrayList(CollectionsKt.collectionSizeOrDefault(translations, 10));
        for (TranslationEntity translation : translations) {
            translationList.add(toTranslation(translation));
        }
        Iterable<RotationEntity> rotations = exerciseData.getRotations();
        Collection rotationList = new ArrayList(CollectionsKt.collectionSizeOrDefault(rotations, 10));
        for (RotationEntity rotation : rotations) {
            rotationList.add(toRotation(rotation));
        }
        Iterable<JointEntity> joints = exerciseData.getJoints();
        List jointList;
        if (joints != null) {
            List mappedJoints = new ArrayList(CollectionsKt.collectionSizeOrDefault(joints, 10));
            for (JointEntity joint : joints) {
                mappedJoints.add(toJoint(joint));
            }
            jointList = mappedJoints;
        } else {
            jointList = EmptyList.INSTANCE;
        }
        // Copies the stored scaling when present; null leaves the default to be chosen while the
        // Exercise is built.
        Scaling scale = exerciseData.getScaling() == null ? null : new Scaling(exerciseData.getScaling().getScaleFactor(), exerciseData.getScaling().getPointIndexes());
        Iterable<RuleGroupEntity> ruleGroups = exerciseData.getRuleGroups();
        Collection ruleGroupList;
        if (ruleGroups != null) {
            Collection mappedRuleGroups = new ArrayList(CollectionsKt.collectionSizeOrDefault(ruleGroups, 10));
            for (RuleGroupEntity ruleGroup : ruleGroups) {
                mappedRuleGroups.add(toRuleGroup(ruleGroup));
            }
            ruleGroupList = mappedRuleGroups;
        } else {
            ruleGroupList = EmptyList.INSTANCE;
        }
        List ruleGroupCombos = exerciseData.getRuleGroupCombos();
        if (ruleGroupCombos == null) {
            ruleGroupCombos = EmptyList.INSTANCE;
        }
        // A blank display name, whitespace included, falls back to the English name.
        String displayName = StringsKt.isBlank(exerciseVideosData.getDisplayName()) ? exerciseVideosData.getNameEn() : exerciseVideosData.getDisplayName();
        List centeringPointsY = exerciseData.getCenteringPointsY();
        Double pointVsAngleWeight = exerciseData.getPointVsAngleWeight();
        List requiredDots = exerciseData.getRequiredDots();
        Boolean errorCorrect = exerciseData.getErrorCorrect();
        // keyThresholds must hold at least three numbers. Missing values take defaults: scaling
        // 1.0 over index pairs [1,17] and [2,17], centering points 5, 6, 11, 12 on both axes,
        // point-versus-angle weight 1.0, required dots 5 and 6, and error correction on. The hold
        // flag is true only for a hold time above zero.
        Exercise exercise = new Exercise(hospitalExerciseRequest.getExerciseId(), displayName, exerciseVideosData.getName(), exerciseVideosData.getExerciseNameId(), exerciseData.getDetectionType(), ((Number) exerciseData.getKeyThresholds().get(0)).doubleValue(), ((Number) exerciseData.getKeyThresholds().get(1)).doubleValue(), ((Number) exerciseData.getKeyThresholds().get(2)).doubleValue(), exerciseData.getStartPoseThresh(), toOrientation(exerciseData.getOrientation()), scale == null ? new Scaling(1.0f, ListUtils.asList(new List[]{ListUtils.asList(new Integer[]{1, 17}), ListUtils.asList(new Integer[]{2, 17})})) : scale, exerciseData.getCenteringPointsX() == null ? CollectionsKt.listOf(5, 6, 11, 12) : exerciseData.getCenteringPointsX(), centeringPointsY == null ? CollectionsKt.listOf(5, 6, 11, 12) : centeringPointsY, exerciseData.getMinCountTime(), pointVsAngleWeight != null ? pointVsAngleWeight.doubleValue() : 1.0d, exerciseData.getRotation(), exerciseData.getHoldTime() > 0.0d, requiredDots == null ? ListUtils.asList(5, 6) : requiredDots, errorCorrect != null ? errorCorrect.booleanValue() : true, CollectionsKt.toList(translationList), CollectionsKt.toList(rotationList), jointList, CollectionsKt.toList(ruleGroupList), CollectionsKt.toList(ruleGroupCombos), exerciseEntity.getMetValue());
        exerciseGroup.name = displayName;
        exerciseGroup.exercise = exercise;
        String introVideoUrl = exerciseVideosData.getIntroVideoUrl();
        // Both video URLs must be non-null; a null one throws NullPointerException and leaves the
        // group half filled.
        requireNotNullParameter(introVideoUrl, "<set-?>");
        exerciseGroup.introVideoUrl = introVideoUrl;
        String videoUrl = exerciseVideosData.getVideoUrl();
        requireNotNullParameter(videoUrl, "<set-?>");
        exerciseGroup.videoUrl = videoUrl;
        return exerciseGroup;
    }

    /**
     * Returns one group per container, in container order. Each container's sets are copied and
     * paired with the first entity whose exerciseId equals the container id. If any container has
     * no such entity, NoSuchElementException aborts the whole call and no partial list is
     * returned.
     */
    public List<ExerciseGroup> buildExercises(List<ExerciseEntity> exerciseEntities, List<ExerciseNameEntity> exerciseNameEntities, List<ExerciseGroupContainer> exerciseGroupContainers) {
        requireNotNullParameter(exerciseEntities, "exerciseEntities");
        requireNotNullParameter(exerciseNameEntities, "exerciseNameEntities");
        requireNotNullParameter(exerciseGroupContainers, "exerciseGroupContainers");
        List<ExerciseGroup> exerciseGroups = new ArrayList<>();
        Iterator<ExerciseGroupContainer> containerIterator = exerciseGroupContainers.iterator();
        int index = 0;
        containers:
        while (containerIterator.hasNext()) {
            int previousIndex = index;
            index++;
            ExerciseGroupContainer exerciseGroupContainer = containerIterator.next();
            if (previousIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            Iterable<ExerciseSet> exerciseSets = exerciseGroupContainer.exerciseSets;
            Collection mappedSets = new ArrayList();
            for (ExerciseSet exerciseSet : exerciseSets) {
                int id = exerciseSet.id;
                boolean startLeft = exerciseSet.startLeft;
                int maxReps = exerciseSet.maxReps;
                int goalReps = exerciseSet.goalReps;
                int alternating = exerciseSet.alternating;
                int endTime = exerciseSet.endTime;
                int startTime = exerciseSet.startTime;
                int restTime = exerciseSet.restTime;
                double holdTime = exerciseSet.holdTime;
                // Only an exact zero hold time is raised to 0.1; negative or other values pass
                // through.
                if (holdTime == 0.0d) {
                    holdTime = 0.1d;
                }
                mappedSets.add(new ExerciseSet(id, startTime, endTime, restTime, goalReps, maxReps, alternating, startLeft, holdTime));
            }
            ExerciseGroup exerciseGroup = new ExerciseGroup((String) null, (List) mappedSets, (Exercise) null, 0, (String) null, (String) null, 0, 125);

            for (ExerciseEntity exerciseEntity : exerciseEntities) {
                // An entity with a null exerciseId never matches, and when several share an id
                // only the first is used.
                if (exerciseEntity.getExerciseId() != null && exerciseEntity.getExerciseId().longValue() == exerciseGroupContainer.id) {

                    Object matchedName;
                    // Linear search for the first name record whose id equals the container's
                    // exerciseNameId; a null exerciseNameId or no match leaves matchedName null.
                    Iterator<ExerciseNameEntity> nameIterator = exerciseNameEntities.iterator();
                    while (true) {
                        if (!nameIterator.hasNext()) {
                            matchedName = null;
                            break;
                        }
                        matchedName = nameIterator.next();
                        ExerciseNameEntity exerciseNameEntity = (ExerciseNameEntity) matchedName;
                        Long exerciseNameId = exerciseGroupContainer.exerciseNameId;
                        if (exerciseNameId != null && exerciseNameEntity.getExerciseNameId() == exerciseNameId.longValue()) {
                            break;
                        }
                    }
                    ExerciseNameEntity exerciseName = (ExerciseNameEntity) matchedName;
                    ExerciseDataEntity exerciseData = exerciseEntity.getExerciseData();
                    // The exercise data is mapped the same way as in buildExercise, with the same
                    // null handling and defaults.
                    Iterable<TranslationEntity> translations = exerciseData.getTranslations();
                    Collection translationList = new ArrayList(CollectionsKt.collectionSizeOrDefault(translations, 10));
                    for (TranslationEntity translation : translations) {
                        translationList.add(toTranslation(translation));
                    }
                    Iterable<RotationEntity> rotations = exerciseData.getRotations();
                    Collection rotationList = new ArrayList(CollectionsKt.collectionSizeOrDefault(rotations, 10));
                    for (RotationEntity rotation : rotations) {
                        rotationList.add(toRotation(rotation));
                    }
                    Iterable<JointEntity> joints = exerciseData.getJoints();
                    List jointList;
                    if (joints != null) {
                        List mappedJoints = new ArrayList(CollectionsKt.collectionSizeOrDefault(joints, 10));
                        for (JointEntity joint : joints) {
                            mappedJoints.add(toJoint(joint));
                        }
                        jointList = mappedJoints;
                    } else {
                        jointList = EmptyList.INSTANCE;
                    }
                    Scaling scaling = exerciseData.getScaling() == null ? null : new Scaling(exerciseData.getScaling().getScaleFactor(), exerciseData.getScaling().getPointIndexes());
                    Iterable<RuleGroupEntity> ruleGroups = exerciseData.getRuleGroups();
                    Collection ruleGroupList;
                    if (ruleGroups != null) {
                        Collection mappedRuleGroups = new ArrayList(CollectionsKt.collectionSizeOrDefault(ruleGroups, 10));
                        for (RuleGroupEntity ruleGroup : ruleGroups) {
                            mappedRuleGroups.add(toRuleGroup(ruleGroup));
                        }
                        ruleGroupList = mappedRuleGroups;
                    } else {
                        ruleGroupList = EmptyList.INSTANCE;
                    }
                    List ruleGroupCombos = exerciseData.getRuleGroupCombos();
                    if (ruleGroupCombos == null) {
                        ruleGroupCombos = EmptyList.INSTANCE;
                    }
                    String nameDisplayName = exerciseName != null ? exerciseName.getDisplayName() : null;
                    String displayName;
                    // The name record's display name wins unless it is missing or blank; then the
                    // entity's English name is used, and "" if that is null too.
                    if (nameDisplayName != null && !StringsKt.isBlank(nameDisplayName)) {
                        displayName = exerciseName.getDisplayName();
                    } else {
                        displayName = exerciseEntity.getNameEn();
                        if (displayName == null) {
                            displayName = "";
                        }
                    }
                    List centeringPointsY = exerciseData.getCenteringPointsY();
                    Double pointVsAngleWeight = exerciseData.getPointVsAngleWeight();
                    List requiredDots = exerciseData.getRequiredDots();
                    Boolean errorCorrect = exerciseData.getErrorCorrect();
                    // A null exerciseNameId is stored as 0, and a missing name record gives a null
                    // name.
                    Exercise exercise = new Exercise(exerciseGroupContainer.id, displayName, exerciseName != null ? exerciseName.getName() : null, exerciseGroupContainer.exerciseNameId == null ? 0 : exerciseGroupContainer.exerciseNameId.longValue(), exerciseData.getDetectionType(), ((Number) exerciseData.getKeyThresholds().get(0)).doubleValue(), ((Number) exerciseData.getKeyThresholds().get(1)).doubleValue(), ((Number) exerciseData.getKeyThresholds().get(2)).doubleValue(), exerciseData.getStartPoseThresh(), toOrientation(exerciseData.getOrientation()), scaling == null ? new Scaling(1.0f, ListUtils.asList(new List[]{ListUtils.asList(new Integer[]{1, 17}), ListUtils.asList(new Integer[]{2, 17})})) : scaling, exerciseData.getCenteringPointsX() == null ? CollectionsKt.listOf(5, 6, 11, 12) : exerciseData.getCenteringPointsX(), centeringPointsY == null ? CollectionsKt.listOf(5, 6, 11, 12) : centeringPointsY, exerciseData.getMinCountTime(), pointVsAngleWeight != null ? pointVsAngleWeight.doubleValue() : 1.0d, exerciseData.getRotation(), exerciseData.getHoldTime() > 0.0d, requiredDots == null ? ListUtils.asList(5, 6) : requiredDots, errorCorrect != null ? errorCorrect.booleanValue() : true, CollectionsKt.toList(translationList), CollectionsKt.toList(rotationList), jointList, CollectionsKt.toList(ruleGroupList), CollectionsKt.toList(ruleGroupCombos), exerciseEntity.getMetValue());
                    String nameEn;
                    // The group name is taken from the English name, not from the display name
                    // used by buildExercise: the name record's value first, then the entity's,
                    // then "".
                    if (exerciseName == null || (nameEn = exerciseName.getNameEn()) == null) {
                        nameEn = exerciseEntity.getNameEn();
                        if (nameEn == null) {
                            nameEn = "";
                        }
                    }
                    exerciseGroup.name = nameEn;
                    exerciseGroup.exercise = exercise;
                    exerciseGroups.add(exerciseGroup);
                    // Jumps to the next container so the throw below runs only when no entity
                    // matched.
                    continue containers;
                }
            }
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        return exerciseGroups;
    }

    /**
     * Calls onStart at once and keeps no reference, so later lifecycle changes never reach the
     * observer.
     */
    @Override
    public void addListener(LifecycleListener observer) {
        observer.onStart();
    }

    /**
     * Returns its argument unchanged.
     */
    @Override

    public long identity(long j) {
        return j;
    }

    /**
     * Does nothing, since addListener stores nothing.
     */
    @Override

    public void removeListener(LifecycleListener observer) {
    }

    /**
     * The int argument is ignored and the result is always true; a library that cannot be loaded
     * surfaces as an UnsatisfiedLinkError from System.loadLibrary, not as false.
     */
    @Override

    public boolean loadLibrary(String str, int i) {
        System.loadLibrary(str);
        return true;
    }

    /**
     * Passes the string to a new NamedThread and starts it at once, keeping no reference to it.
     */
    @Override

    public void startThread(String str) {
        new NamedThread(str).start();
    }

}
