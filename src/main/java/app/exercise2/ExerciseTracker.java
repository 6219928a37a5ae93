/*
 * Follows a person through a list of exercise groups, each holding timed sets, and scores each
 * detected pose against goal poses built from the current exercise. loadInfo turns an Exercise
 * into per-pose goal point lists, axis weights and centering indices on the shared PointSmoother,
 * and computeError, isMatching and isInPosition then compare detections against those lists.
 * advance steps to the next set, and seekTo picks the set, rest gap or lead-in that covers a
 * playback time. Both reset the GuidanceState, load the exercise, notify the ConfigListener and
 * call mirrorPose when a set starts on the left. loadInfo must run before any scoring, because the
 * scoring methods read goalPoints, exerciseWeights and the smoother's state.
 */
package app.exercise2;

import com.horcrux.svg.k_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import app.exercise3.ExerciseMapper;
import app.pose2.AngleRule;
import app.pose2.CoordinateSystem;
import app.pose2.Dot;
import app.pose2.Exercise;
import app.pose2.ExerciseGroup;
import app.pose2.ExerciseResult;
import app.pose2.ExerciseSet;
import app.pose2.Joint;
import app.pose2.Point3D;
import app.pose2.RuleGroup;
import app.pose2.Translation;
import app.pose2.ViewSize;
import geometry.AngleMath;
import geometry.PointMath;
import geometry.PointSmoother;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class ExerciseTracker {
    public boolean isActive;
    /**
     * Set to true by advance and seekTo before they load a set. mirrorPose only reflects goal x
     * coordinates and swaps lying rotations while this is true, and it inverts the flag on every
     * call.
     */
    public boolean isFlipping;
    public boolean isLoaded;
    public boolean isLocked;
    public boolean isPaused;
    public boolean isStable;
    /**
     * Set by the screens once the exercise guide has ended; PoseTracker draws goal guidance only
     * after that.
     */
    public boolean guideCompleted;
    public boolean guideDismissed;
    /**
     * Each consumed once by the screen that starts the exercise: awaitingStart when the guide is
     * skipped or ends, isWaitingInitPose when the body is first detected.
     */
    public boolean awaitingStart = true;
    public boolean isWaitingInitPose = true;
    public boolean started;
    public final Settings settings = new Settings();
    public double timerLength;
    /**
     * One list per pose index, in twelve slots. Slot j holds pose j of every translation, scaled
     * by scale, before smoothing.
     */
    public List<List<Point3D>> smoothedPoints;
    public long startTime;
    public ViewSize viewSize;
    public List<ExerciseGroup> exercises;
    public final ConfigListener listener;
    public k_2 exerciseNavigator;
    public GuidanceState state;
    public GuidanceEngine feedback;
    public PointSmoother calculator;
    public ExerciseGroup currentExercise;
    public ExerciseSet currentFrame;
    public Exercise currentInfo;
    public Exercise goalInfo;
    /**
     * Parallel to smoothedPoints. Each slot is the smoothed form of the matching smoothedPoints
     * slot and is the target that the scoring methods compare against.
     */
    public List<List<Point3D>> goalPoints;
    /**
     * Highest pose slot filled by the last loadInfo, equal to the first translation's pose count
     * minus one. Slots above it keep whatever they held before.
     */
    public int lastPointIndex;
    /**
     * Multiplies every pose coordinate in loadInfo. setViewSize sets it to the view width or
     * height, and goal lists built earlier only change on the next loadInfo.
     */
    public double scale;
    /**
     * 1 leaves pose slots as they are. 2 and 3 run them through PointMath rotate and normalize
     * with 0.3 or 0.5.
     */
    public int smoothingMode;
    /**
     * One Point3D per translation, taken from translation.weight. computeError reads its x, y and
     * z as weights for each axis.
     */
    public List<Point3D> exerciseWeights;
    /**
     * translation.visible for each translation, rebuilt in the same order by loadInfo.
     */
    public List<Integer> repetitions;

    /**
     * The constructor only builds state. currentInfo holds Exercise.createDefault() until a set is
     * loaded through advance or seekTo.
     */
    public ExerciseTracker(ViewSize viewSize, List<ExerciseGroup> exercises, ConfigListener listener) {
        this.isFlipping = true;
        this.lastPointIndex = 2;
        this.scale = 1.0d;
        this.smoothingMode = 1;
        this.calculator = new PointSmoother();
        this.exerciseWeights = new ArrayList();
        this.repetitions = new ArrayList();
        this.startTime = System.currentTimeMillis();
        this.viewSize = viewSize;
        this.exercises = exercises;
        this.listener = listener;
        this.currentExercise = new ExerciseGroup("", new ArrayList(), Exercise.createDefault(), 0, null, null, 0L, 120);
        // advance compares currentFrame with an all-zero set equal to this one to tell that no set
        // has been entered yet.
        this.currentFrame = new ExerciseSet(0, 0, 0, 0, 0, 0, 0, false, 0.0d, 8);
        this.currentInfo = Exercise.createDefault();
        this.goalInfo = Exercise.createDefault();
        this.goalPoints = new ArrayList();
        this.smoothedPoints = new ArrayList();
        // loadInfo and mirrorPose write slots with set(), so all twelve must exist up front. A
        // first translation with more than twelve poses would index past them.
        for (int i = 0; i < 12; i++) {
            this.goalPoints.add(new ArrayList());
            this.smoothedPoints.add(new ArrayList());
        }
        // The navigator and the guidance objects receive this tracker, so they are built last,
        // once every field they might read is assigned.
        this.exerciseNavigator = new k_2(this, this.exercises, this.listener);
        GuidanceState guidanceState = this.state = new GuidanceState(this);
        // feedback shares the same GuidanceState and PointSmoother instances, so resets and
        // centering changes made here are visible to it.
        this.feedback = new GuidanceEngine(this, guidanceState, this.calculator, this.viewSize);
    }

    /**
     * Moves to the set after the current one and returns true. It returns false when there is no
     * navigator, when the current set is the last set of the last group, or when no set matches
     * the current frame id.
     */
    public final boolean advance() {
        k_2 exerciseNavigator = this.exerciseNavigator;
        if (exerciseNavigator != null) {
            // When nothing has started yet, the first set of the first group is chosen. An empty
            // group list or an empty first group fails at get(0).
            boolean atStart = ExerciseMapper.areEqual(((ExerciseTracker) exerciseNavigator.a).currentFrame, new ExerciseSet(0, 0, 0, 0, 0, 0, 0, false, 0.0d, 8));
            ExerciseGroup nextGroup = null;
            Integer groupIndex = null;
            ExerciseSet nextFrame;
            if (atStart) {
                nextGroup = (ExerciseGroup) ((List) exerciseNavigator.b).get(0);
                nextFrame = ((ExerciseGroup) ((List) exerciseNavigator.b).get(0)).exerciseSets.get(0).copy();
            } else {
                // Finds the current frame by id, with i as the group index and i3 as the set index
                // inside that group.
                Iterator iterator = ((List) exerciseNavigator.b).iterator();
                groupIndex = null;
                nextFrame = null;
                int i = 0;
                while (iterator.hasNext()) {
                    int i2 = i + 1;
                    ExerciseGroup exerciseGroup = (ExerciseGroup) iterator.next();
                    Iterator<ExerciseSet> setIterator = exerciseGroup.exerciseSets.iterator();
                    int i3 = 0;
                    while (setIterator.hasNext()) {
                        int i4 = i3 + 1;
                        ExerciseSet exerciseSet = setIterator.next();
                        if (((ExerciseTracker) exerciseNavigator.a).currentFrame.id != exerciseSet.id) {
                            i3 = i4;
                            continue;
                        }
                        groupIndex = i;
                        // If more sets follow in this group, the group stays currentExercise.
                        // Otherwise the next group is used. For example, with two groups and the
                        // current set at index 2 of group 0's three sets, nextGroup becomes group
                        // 1.
                        if (i3 < exerciseGroup.exerciseSets.size() - 1) {
                            nextGroup = ((ExerciseTracker) exerciseNavigator.a).currentExercise;
                        } else {
                            if (i >= ((List) exerciseNavigator.b).size() - 1) {
                                return false;
                            }
                            nextGroup = (ExerciseGroup) ((List) exerciseNavigator.b).get(i2);
                        }
                        // The next frame is whatever f returns for the matched group and indices,
                        // and its copy() becomes the new frame.
                        nextFrame = exerciseNavigator.f(exerciseGroup, i, i3).copy();
                        break;
                    }
                    i = i2;
                }
            }
            // Reset comes before the frame and info change, so phase and counters never carry into
            // the new set.
            if (nextGroup != null && nextFrame != null) {
                ((ExerciseTracker) exerciseNavigator.a).resetState();
                ((ExerciseTracker) exerciseNavigator.a).setCurrentFrame(nextFrame);
                ExerciseTracker exerciseTracker = (ExerciseTracker) exerciseNavigator.a;
                // isFlipping is set before loadInfo so that a later mirrorPose in this call
                // reflects the fresh goal points.
                exerciseTracker.isFlipping = true;
                exerciseTracker.loadInfo(nextGroup.exercise);
                ((ConfigListener) exerciseNavigator.c).onChanged(nextGroup.exercise);
                ExerciseTracker tracker2 = (ExerciseTracker) exerciseNavigator.a;
                // Holding exercises begin with progress at the frame's holdTime.
                if (tracker2.currentInfo.isHolding) {
                    if (tracker2.state != null) {
                        int endTime = tracker2.currentFrame.endTime;
                    }
                    tracker2.setProgress(tracker2.currentFrame.holdTime);
                }
                // currentExercise is replaced only when the group name differs, so staying inside
                // a group keeps the same instance.
                if (!ExerciseMapper.areEqual(((ExerciseTracker) exerciseNavigator.a).currentExercise.name, nextGroup.name)) {
                    ExerciseTracker exerciseTracker2 = (ExerciseTracker) exerciseNavigator.a;
                    ExerciseMapper.requireNotNullParameter(nextGroup, "<set-?>");
                    exerciseTracker2.currentExercise = nextGroup;
                }
                // Mirroring runs after loadInfo because it rebuilds from currentInfo. The goal
                // info then comes from e(0) when starting fresh, or from e(group index + 1)
                // otherwise.
                if (nextFrame.startLeft) {
                    ((ExerciseTracker) exerciseNavigator.a).mirrorPose();
                }
                ((ExerciseTracker) exerciseNavigator.a).setGoalInfo((groupIndex == null ? exerciseNavigator.e(0) : exerciseNavigator.e(groupIndex.intValue() + 1)).copy());
                return true;
            }
        }
        return false;
    }

    /**
     * d is compared directly with set startTime and endTime. Sets are scanned in order, and the
     * first case that applies wins: d inside a set, d in the rest gap after a set, or d before the
     * very first set.
     */
    public final void seekTo(double d) {
        k_2 exerciseNavigator = this.exerciseNavigator;
        if (exerciseNavigator != null) {
            Iterator iterator = ((List) exerciseNavigator.b).iterator();
            int i = 0;
            while (iterator.hasNext()) {
                int i2 = i + 1;
                ExerciseGroup exerciseGroup = (ExerciseGroup) iterator.next();
                Iterator<ExerciseSet> setIterator = exerciseGroup.exerciseSets.iterator();
                int i3 = 0;
                while (setIterator.hasNext()) {
                    int i4 = i3 + 1;
                    ExerciseSet exerciseSet = setIterator.next();
                    // The copy is made for every set before any test, because the gap case needs
                    // the set that follows this one.
                    ExerciseSet copy = exerciseNavigator.f(exerciseGroup, i, i3).copy();
                    // The range is half-open, so a time equal to endTime belongs to the gap or the
                    // next set, not to this one.
                    if (exerciseSet.startTime <= d && d < exerciseSet.endTime) {
                        ExerciseTracker tracker = (ExerciseTracker) exerciseNavigator.a;
                        // Reloading happens only when entering a different set or leaving rest. If
                        // d is still inside the current set and not resting, nothing changes and
                        // the scan continues.
                        if (tracker.currentFrame.id != exerciseSet.id || tracker.isIdle()) {
                            ((ExerciseTracker) exerciseNavigator.a).resetState();
                            ((ExerciseTracker) exerciseNavigator.a).setCurrentFrame(exerciseSet.copy());
                            ExerciseTracker exerciseTracker2 = (ExerciseTracker) exerciseNavigator.a;
                            exerciseTracker2.isFlipping = true;
                            exerciseTracker2.loadInfo(exerciseGroup.exercise);
                            ((ConfigListener) exerciseNavigator.c).onChanged(exerciseGroup.exercise);
                            ExerciseTracker tracker6 = (ExerciseTracker) exerciseNavigator.a;
                            // Progress restarts at holdTime unless the tracker is stable on a
                            // holding exercise, which keeps an ongoing hold.
                            if (!tracker6.isStable || !tracker6.currentInfo.isHolding) {
                                if (tracker6.state != null) {
                                    int endTime = tracker6.currentFrame.endTime;
                                }
                                tracker6.setProgress(tracker6.currentFrame.holdTime);
                            }
                            if (!ExerciseMapper.areEqual(((ExerciseTracker) exerciseNavigator.a).currentExercise.name, exerciseGroup.name)) {
                                ExerciseTracker tracker7 = (ExerciseTracker) exerciseNavigator.a;
                                ExerciseMapper.requireNotNullParameter(exerciseGroup, "<set-?>");
                                tracker7.currentExercise = exerciseGroup;
                                // On a group change, every rule counter of the loaded exercise is
                                // zeroed, reached through state.mode.
                                GuidanceState state = ((ExerciseTracker) exerciseNavigator.a).state;
                                if (state != null) {
                                    // reset the counters of every rule of the new exercise
                                    Iterator<RuleGroup> groupIterator = state.mode.currentInfo.ruleGroups.iterator();
                                    int i5 = 0;
                                    while (groupIterator.hasNext()) {
                                        int i6 = i5 + 1;
                                        int i7 = 0;
                                        for (AngleRule angleRule : groupIterator.next().rules) {
                                            state.mode.currentInfo.ruleGroups.get(i5).rules.get(i7).ruleBreakCounter = 0;
                                            i7++;
                                        }
                                        i5 = i6;
                                    }
                                }
                            }
                            ExerciseTracker tracker8 = (ExerciseTracker) exerciseNavigator.a;
                            // Unless locked, the rest-time exercise is shown in place of the set's
                            // exercise, but with the group exercise's rotation and orientation,
                            // and the goal info is taken from e(i).
                            if (!tracker8.isLocked) {
                                tracker8.loadInfo(ExerciseCatalog.restTimeExercise);
                                Exercise currentInfo2 = ((ExerciseTracker) exerciseNavigator.a).currentInfo;
                                Exercise exercise = exerciseGroup.exercise;
                                currentInfo2.rotation = exercise.rotation;
                                currentInfo2.orientation = exercise.orientation;
                                ((ExerciseTracker) exerciseNavigator.a).setGoalInfo(exerciseNavigator.e(i));
                            }
                            // Left-start sets are mirrored, then the goal info is set again from a
                            // copy of e(i), replacing the one set above.
                            if (exerciseSet.startLeft) {
                                ((ExerciseTracker) exerciseNavigator.a).mirrorPose();
                            }
                            ((ExerciseTracker) exerciseNavigator.a).setGoalInfo(exerciseNavigator.e(i).copy());
                            return;
                        }
                    } else {
                        // Rest gap between sets, handled only when not already resting. For
                        // example, with set A on [0,10) and the following set B on [15,25), d = 12
                        // gives 10 <= 12 < 15, so the rest exercise loads and currentFrame becomes
                        // B.
                        if (!((ExerciseTracker) exerciseNavigator.a).isIdle() && exerciseSet.endTime <= d && d < copy.startTime) {
                            ((ExerciseTracker) exerciseNavigator.a).resetState();
                            ExerciseTracker tracker1 = (ExerciseTracker) exerciseNavigator.a;
                            tracker1.isFlipping = true;
                            tracker1.loadInfo(ExerciseCatalog.restTimeExercise);
                            ((ConfigListener) exerciseNavigator.c).onChanged(ExerciseCatalog.restTimeExercise);
                            ExerciseTracker tracker2;
                            Exercise nextInfo;
                            // The goal stays on the current group's exercise while sets remain in
                            // it. After the group's last set, e(i) supplies the goal.
                            if (i3 != exerciseGroup.exerciseSets.size() - 1) {
                                tracker2 = (ExerciseTracker) exerciseNavigator.a;
                                nextInfo = exerciseGroup.exercise;
                            } else {
                                tracker2 = (ExerciseTracker) exerciseNavigator.a;
                                nextInfo = exerciseNavigator.e(i);
                            }
                            tracker2.setGoalInfo(nextInfo.copy());
                            ((ExerciseTracker) exerciseNavigator.a).setCurrentFrame(copy);
                            ExerciseTracker tracker3 = (ExerciseTracker) exerciseNavigator.a;
                            Exercise currentInfo = tracker3.currentInfo;
                            Exercise goalInfo = tracker3.goalInfo;
                            // Rest takes the upcoming exercise's rotation and orientation, so
                            // orientation checks already match the next set.
                            currentInfo.rotation = goalInfo.rotation;
                            currentInfo.orientation = goalInfo.orientation;
                            if (copy.startLeft) {
                                ((ExerciseTracker) exerciseNavigator.a).mirrorPose();
                            }
                            return;
                        }
                        // A time before the first set's start leaves the tracker in rest with no
                        // frame change. Only group 0, set 0 triggers this.
                        if (d < exerciseSet.startTime && i == 0 && i3 == 0) {
                            ((ExerciseTracker) exerciseNavigator.a).resetState();
                            ExerciseTracker tracker4 = (ExerciseTracker) exerciseNavigator.a;
                            tracker4.isFlipping = true;
                            tracker4.loadInfo(ExerciseCatalog.restTimeExercise);
                            ((ConfigListener) exerciseNavigator.c).onChanged(ExerciseCatalog.restTimeExercise);
                            return;
                        }
                    }
                    i3 = i4;
                }
                i = i2;
            }
        }
    }

    /**
     * Nothing happens when width and height are unchanged. Otherwise scale becomes the width if z
     * is true, or the height if it is false. For example, 1080x1920 with z false gives scale 1920.
     */
    public final void setViewSize(ViewSize viewSize, boolean z) {
        ExerciseMapper.requireNotNullParameter(viewSize, "newViewSize");
        if (!(viewSize.width == this.viewSize.width && viewSize.height == this.viewSize.height)) {
            this.viewSize = viewSize;
            this.scale = z ? viewSize.width : viewSize.height;
        }
    }

    /**
     * i selects a goalPoints slot, so it must be between 0 and 11. The result points are smoothed
     * once with the current rotation and scaling, the goal is subtracted, and each point's
     * distance is |dx| + |dy| with z ignored. For example, a difference of (3, -4, 9) gives 7.
     */
    public final List<Double> computeDistances(ExerciseResult exerciseResult, int i) {
        ExerciseMapper.requireNotNullParameter(exerciseResult, "result");
        PointSmoother pointSmoother = this.calculator;
        List<Point3D> currentPoints = exerciseResult.getDots();
        List<Point3D> goal = this.goalPoints.get(i);
        List weights = CollectionsKt.toList(this.exerciseWeights);
        Exercise exercise = this.currentInfo;
        List<Point3D> differences = pointSmoother.difference(pointSmoother.smoothOnce(currentPoints, exercise.rotation, exercise.scaling), goal);
        ArrayList<Double> distances = new ArrayList<>();
        for (Point3D point3D : differences) {
            double abs = Math.abs(point3D.x);
            distances.add(Double.valueOf(Math.abs(point3D.y) + abs));
        }
        return distances;
    }

    /**
     * Returns STRAIGHT when feedback is null. It reads the tracker held in feedback.config.
     */
    public final Exercise.Orientation currentOrientation() {
        Exercise.Orientation orientation = Exercise.Orientation.STRAIGHT;
        GuidanceEngine guidanceEngine = this.feedback;
        if (guidanceEngine != null) {
            Exercise.Orientation sideOrientation = Exercise.Orientation.RIGHT;
            ExerciseTracker exerciseTracker = guidanceEngine.config;
            Exercise info = exerciseTracker.currentInfo;
            int rotation = info.rotation;
            // Rotation -90 maps to LEFT_LYING and 90 maps to RIGHT_LYING. Any other non-zero
            // rotation stays STRAIGHT.
            if (rotation != -90) {
                if (rotation != 0) {
                    if (rotation == 90) {
                        orientation = Exercise.Orientation.RIGHT_LYING;
                    }
                } else {
                    // At rotation 0, LEFT and RIGHT swap when the frame starts on the left. LEFT
                    // with startLeft false stays LEFT, and RIGHT with startLeft true becomes LEFT.
                    // Any other orientation returns STRAIGHT.
                    Exercise.Orientation current = info.orientation;
                    Exercise.Orientation left = Exercise.Orientation.LEFT;
                    if (current == left) {
                        if (!exerciseTracker.currentFrame.startLeft) {
                            sideOrientation = left;
                        }
                    } else {
                        if (current != sideOrientation) {
                            return orientation;
                        }
                        if (exerciseTracker.currentFrame.startLeft) {
                            sideOrientation = left;
                        }
                    }
                    orientation = sideOrientation;
                }
            } else {
                orientation = Exercise.Orientation.LEFT_LYING;
            }
        }
        return orientation;
    }

    /**
     * The point term compares the smoother's stored points, not exerciseResult's points, with
     * list. exerciseWeights needs at least as many entries as there are differences.
     */
    public final double computeError(ExerciseResult exerciseResult, List<Point3D> list) {
        ExerciseMapper.requireNotNullParameter(list, "goalPoints");
        PointSmoother pointSmoother = this.calculator;
        exerciseResult.getDots();
        Objects.requireNonNull(this.currentInfo);
        Objects.requireNonNull(pointSmoother);
        ExerciseMapper.requireNotNullParameter(this.exerciseWeights, "exerciseWeights");
        ExerciseMapper.requireNotNullParameter(this.currentInfo.scaling, "scaling");
        List<Point3D> differences = pointSmoother.difference(pointSmoother.points, list);
        double d = 0.0d;
        double d2 = 0.0d;
        // The divisor is the sum of all three components of every weight, so the point term is a
        // weighted mean of absolute axis differences. For example, one difference (2, 1, 0) with
        // weight (1, 1, 1) gives 3 / 3 = 1.
        for (Point3D point3D : this.exerciseWeights) {
            d2 = d2 + point3D.x + point3D.y + point3D.z;
        }
        ArrayList arrayList = new ArrayList();
        int i = 0;
        for (Point3D point3D2 : differences) {
            double d3 = this.exerciseWeights.get(i).x;
            arrayList.add(Double.valueOf(Math.abs(differences.get(i).x) * d3));
            double d4 = this.exerciseWeights.get(i).y;
            arrayList.add(Double.valueOf(Math.abs(differences.get(i).y) * d4));
            double d5 = this.exerciseWeights.get(i).z;
            arrayList.add(Double.valueOf(Math.abs(differences.get(i).z) * d5));
            i++;
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            d += ((Number) it.next()).doubleValue();
        }
        double d6 = d / d2;
        PointSmoother pointSmoother2 = this.calculator;
        List<Joint> list2 = this.currentInfo.joints;
        Objects.requireNonNull(pointSmoother2);
        ExerciseMapper.requireNotNullParameter(list2, "joints");
        double d7 = 0.0d;
        double d8 = 0.0d;
        // Each joint names three point indices. The XY angle at the smoother's points is compared
        // with the angle at the same indices in list, and the absolute difference is weighted by
        // the joint's weight.
        for (Joint joint : list2) {
            Point3D point3D3 = pointSmoother2.points.get(joint.points.get(0).intValue());
            Point3D point3D4 = pointSmoother2.points.get(joint.points.get(1).intValue());
            Point3D point3D5 = pointSmoother2.points.get(joint.points.get(2).intValue());
            CoordinateSystem coordinateSystem = CoordinateSystem.XY;
            double d9 = AngleMath.angleBetween(point3D3, point3D4, point3D5, coordinateSystem, false, 16) - AngleMath.angleBetween(list.get(joint.points.get(0).intValue()), list.get(joint.points.get(1).intValue()), list.get(joint.points.get(2).intValue()), coordinateSystem, false, 16);
            d8 += Math.abs(d9) * joint.weight;
            d7 += joint.weight;
        }
        // The angle term is the weighted sum divided by 180 and by the total weight. It is 0 when
        // there are no joints or the weights add up to zero.
        double d10 = d7 == 0.0d ? 0.0d : d8 / 180.0d / d7;
        // pointVsAngleWeight blends the two terms. For example, with w = 0.7, a point term of 0.2
        // and an angle term of 0.1, the error is 0.14 + 0.03 = 0.17.
        double d11 = this.currentInfo.pointVsAngleWeight;
        return (d11 * d6) + ((1.0d - d11) * d10);
    }

    /**
     * A match needs an error strictly below d and a positive totalScore. An error equal to d does
     * not match.
     */
    public final boolean isMatching(ExerciseResult exerciseResult, List<Point3D> list, double d) {
        ExerciseMapper.requireNotNullParameter(list, "goalPoints");
        return computeError(exerciseResult, list) < d && exerciseResult.totalScore > 0.0f;
    }

    /**
     * True only when the detection matches goal slot 0 within startPoseThresh and does not match
     * slot 1 within badThresh. Both slots must have been filled by loadInfo.
     */
    public final boolean isInPosition(ExerciseResult exerciseResult) {
        if (!isMatching(exerciseResult, this.goalPoints.get(0), this.currentInfo.startPoseThresh) || isMatching(exerciseResult, this.goalPoints.get(1), this.currentInfo.badThresh)) {
            return false;
        }
        return true;
    }

    /**
     * Rest is detected by name alone. Any exercise that shares the rest exercise's name counts as
     * idle.
     */
    public final boolean isIdle() {
        return ExerciseMapper.areEqual(this.currentInfo.name, ExerciseCatalog.restTimeExercise.name);
    }

    /**
     * f is a fraction of the view size. Spreads are the largest minus smallest dot y and x, and on
     * ties the earlier dot is kept because only a strictly larger or smaller value replaces it.
     */
    public final boolean isMovingTooFast(ExerciseResult exerciseResult, float f) {
        Dot dot;
        Iterator<Dot> it = exerciseResult.dots.iterator();
        if (!it.hasNext()) {
            dot = null;
        } else {
            dot = it.next();
            if (it.hasNext()) {
                double d = dot.point.y;
                do {
                    Dot next = it.next();
                    double d2 = next.point.y;
                    if (Double.compare(d, d2) < 0) {
                        dot = next;
                        d = d2;
                    }
                } while (it.hasNext());
            }
        }
        Iterator<Dot> it2 = exerciseResult.dots.iterator();
        Dot dot2 = null;
        if (it2.hasNext()) {
            dot2 = it2.next();
            if (it2.hasNext()) {
                double d4 = dot2.point.y;
                do {
                    Dot next2 = it2.next();
                    double d5 = next2.point.y;
                    if (Double.compare(d4, d5) > 0) {
                        dot2 = next2;
                        d4 = d5;
                    }
                } while (it2.hasNext());
            }
        }
        // A result with no dots leaves all four extremes null, and these checks reject them.
        ExerciseMapper.requireNotNull(dot);
        double d3 = dot.point.y;
        ExerciseMapper.requireNotNull(dot2);
        double heightSpread = Math.abs(d3 - dot2.point.y);
        Iterator<Dot> it3 = exerciseResult.dots.iterator();
        Dot dot3 = null;
        if (it3.hasNext()) {
            dot3 = it3.next();
            if (it3.hasNext()) {
                double d6 = dot3.point.x;
                do {
                    Dot next3 = it3.next();
                    double d7 = next3.point.x;
                    if (Double.compare(d6, d7) < 0) {
                        dot3 = next3;
                        d6 = d7;
                    }
                } while (it3.hasNext());
            }
        }
        Iterator<Dot> it4 = exerciseResult.dots.iterator();
        Dot dot4 = null;
        if (it4.hasNext()) {
            dot4 = it4.next();
            if (it4.hasNext()) {
                double d8 = dot4.point.x;
                do {
                    Dot next4 = it4.next();
                    double d9 = next4.point.x;
                    if (Double.compare(d8, d9) > 0) {
                        dot4 = next4;
                        d8 = d9;
                    }
                } while (it4.hasNext());
            }
        }
        ExerciseMapper.requireNotNull(dot3);
        double maxX = dot3.point.x;
        ExerciseMapper.requireNotNull(dot4);
        double widthSpread = Math.abs(maxX - dot4.point.x);
        double height = this.viewSize.height;
        double d10 = f;
        // For example, with view height 2000, width 1000 and f = 0.5, movement means a height
        // spread over 1000 or a width spread over 500.
        boolean moving = heightSpread > height * d10 || widthSpread > this.viewSize.width * d10;
        // spreads beyond 2.25 times the larger view side are not counted as movement
        if (heightSpread > Math.max(height, this.viewSize.width) * 2.25d || widthSpread > Math.max(this.viewSize.height, this.viewSize.width) * 2.25d) {
            return false;
        }
        return moving;
    }

    /**
     * Does nothing when no GuidanceState exists. Otherwise the rep count (retryCount), frameCount
     * and stable all return to their starting values.
     */
    public final void resetState() {
        GuidanceState guidanceState = this.state;
        if (guidanceState != null) {
            guidanceState.retryCount = 0;
            guidanceState.frameCount = 0;
            guidanceState.stable = false;
        }
    }

    /**
     * A null exercise is ignored and leaves every field as it was. The stored info is the copy()
     * result, so later edits to currentInfo go to that instance.
     */
    public final void loadInfo(Exercise exercise) {
        if (exercise != null) {
            Exercise copy = exercise.copy();
            this.currentInfo = copy;
            // The first translation's pose count sets how many slots are used. An empty
            // translations list fails here, and every translation needs at least that many poses.
            int size = copy.translations.get(0).poses.size() - 1;
            this.lastPointIndex = size;
            if (size >= 0) {
                int i = 0;
                while (true) {
                    this.goalPoints.set(i, new ArrayList());
                    this.smoothedPoints.set(i, new ArrayList());
                    if (i == size) {
                        break;
                    }
                    i++;
                }
            }
            // Weights and repetitions are rebuilt in translation order, so index k in each matches
            // translation k.
            this.exerciseWeights = new ArrayList();
            this.repetitions = new ArrayList();
            GuidanceState guidanceState = this.state;
            if (guidanceState != null) {
                guidanceState.frameCount = 0;
            }
            PointSmoother pointSmoother = this.calculator;
            Objects.requireNonNull(pointSmoother);
            ExerciseMapper.requireNotNullParameter(this.currentInfo.centeringPointsX, "<set-?>");
            // The smoother takes the exercise's centering indices before any smoothOnce call below
            // uses them.
            pointSmoother.centeringIndicesX = this.currentInfo.centeringPointsX;
            PointSmoother pointSmoother2 = this.calculator;
            Objects.requireNonNull(pointSmoother2);
            ExerciseMapper.requireNotNullParameter(this.currentInfo.centeringPointsY, "<set-?>");
            pointSmoother2.centeringIndicesY = this.currentInfo.centeringPointsY;
            for (Translation translation : this.currentInfo.translations) {
                this.exerciseWeights.add(translation.weight);
                int i2 = this.lastPointIndex;
                if (i2 >= 0) {
                    int i3 = 0;
                    while (true) {
                        // Slot j gets pose j of this translation, with x and y multiplied by scale
                        // and z multiplied by scale and then halved. For example, pose (0.5, 0.2,
                        // 0.4) at scale 1000 becomes (500, 200, 200).
                        this.smoothedPoints.get(i3).add(new Point3D(translation.poses.get(i3).x * this.scale, translation.poses.get(i3).y * this.scale, (translation.poses.get(i3).z * this.scale) / 2.0d));
                        if (i3 == i2) {
                            break;
                        }
                        i3++;
                    }
                }
                this.repetitions.add(Integer.valueOf(translation.visible));
            }
            int i4 = this.lastPointIndex;
            if (i4 >= 0) {
                int i5 = 0;
                while (true) {
                    // Modes 3 and 2 rotate and then normalize each slot with factor 0.5 or 0.3.
                    // Any other mode leaves the slot as built.
                    int i6 = this.smoothingMode;
                    if (i6 == 3) {
                        this.smoothedPoints.set(i5, CollectionsKt.toMutableList(PointMath.INSTANCE.rotate(this.smoothedPoints.get(i5), 0.5d)));
                        List<List<Point3D>> list = this.smoothedPoints;
                        List<Point3D> list2 = list.get(i5);
                        PointMath.INSTANCE.normalize(list2, 0.5d, this.scale);
                        list.set(i5, CollectionsKt.toMutableList(list2));
                    } else if (i6 == 2) {
                        this.smoothedPoints.set(i5, CollectionsKt.toMutableList(PointMath.INSTANCE.rotate(this.smoothedPoints.get(i5), 0.3d)));
                        List<List<Point3D>> list3 = this.smoothedPoints;
                        List<Point3D> list4 = list3.get(i5);
                        PointMath.INSTANCE.normalize(list4, 0.3d, this.scale);
                        list3.set(i5, CollectionsKt.toMutableList(list4));
                    }
                    List<List<Point3D>> list5 = this.goalPoints;
                    PointSmoother pointSmoother3 = this.calculator;
                    List<Point3D> list6 = this.smoothedPoints.get(i5);
                    Exercise exercise2 = this.currentInfo;
                    // Each goal slot is its smoothed slot run once through the smoother with the
                    // exercise's rotation and scaling. The method returns after the last slot.
                    list5.set(i5, pointSmoother3.smoothOnce(list6, exercise2.rotation, exercise2.scaling));
                    if (i5 == i4) {
                        return;
                    }
                    i5++;
                }
            }
        }
    }

    /**
     * Has no effect without a GuidanceState.
     */
    public final void setProgress(double d) {
        GuidanceState guidanceState = this.state;
        if (guidanceState != null) {
            guidanceState.lastAngle = d;
        }
    }

    /** Swaps left and right sides of the current exercise and reloads it. */
    public final void mirrorPose() {
        // currentInfo is edited in place and then reloaded. Translations, centering ids, rotations
        // and rule point ids are swapped to the other side, and the goal x coordinates are
        // reflected only while isFlipping is true.
        Exercise exercise = this.currentInfo;
        ExerciseMapper.requireNotNullParameter(exercise, "info");
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(exercise.translations);
        // The progression runs 1, 3, ..., 15, so pairs (1,2) through (15,16) are exchanged and
        // index 0 is kept. At least 17 translations are required.
        IntProgression pairProgression = RangesKt.step(new IntRange(1, 15), 2);
        int i = pairProgression.getFirst();
        int i2 = pairProgression.getLast();
        int i3 = pairProgression.getStep();
        if ((i3 > 0 && i <= i2) || (i3 < 0 && i2 <= i)) {
            while (true) {
                // Both reads come from the untouched original list, so the second set does not see
                // the value written by the first.
                arrayList.set(i, exercise.translations.get(i + 1));
                arrayList.set(i + 1, exercise.translations.get(i));
                if (i == i2) {
                    break;
                } else {
                    i += i3;
                }
            }
        }
        ExerciseMapper.requireNotNullParameter(arrayList, "<set-?>");
        exercise.translations = arrayList;
        List<Integer> mirroredX = Exercise.mirrorIds(exercise.centeringPointsX);
        ExerciseMapper.requireNotNullParameter(mirroredX, "<set-?>");
        exercise.centeringPointsX = mirroredX;
        List<Integer> mirroredY = Exercise.mirrorIds(exercise.centeringPointsY);
        ExerciseMapper.requireNotNullParameter(mirroredY, "<set-?>");
        exercise.centeringPointsY = mirroredY;
        List list3 = exercise.rotations;
        ExerciseMapper.requireNotNullParameter(list3, "rotations");
        ArrayList arrayList4 = new ArrayList();
        arrayList4.addAll(list3);
        // The rotation swaps are 0↔4, 1↔3, 5↔7, 8↔10 and 9↔11, with indices 2 and 6 left in place.
        // At least 12 entries are required.
        arrayList4.set(0, list3.get(4));
        arrayList4.set(1, list3.get(3));
        arrayList4.set(3, list3.get(1));
        arrayList4.set(4, list3.get(0));
        arrayList4.set(5, list3.get(7));
        arrayList4.set(7, list3.get(5));
        arrayList4.set(8, list3.get(10));
        arrayList4.set(10, list3.get(8));
        arrayList4.set(9, list3.get(11));
        arrayList4.set(11, list3.get(9));
        ExerciseMapper.requireNotNullParameter(arrayList4, "<set-?>");
        exercise.rotations = arrayList4;
        List list4 = exercise.ruleGroups;
        ExerciseMapper.requireNotNullParameter(list4, "ruleGroups");
        Iterator groupIterator = list4.iterator();
        int i5 = 0;
        while (groupIterator.hasNext()) {
            int i6 = i5 + 1;
            RuleGroup ruleGroup = (RuleGroup) groupIterator.next();
            int i7 = 0;
            // Visualization points and rule points are replaced by their mirrored ids in place,
            // inside the lists of ruleGroups.
            for (Object point : ((RuleGroup) list4.get(i5)).visualizationPoints) {
                ((RuleGroup) list4.get(i5)).visualizationPoints.set(i7, Exercise.mirrorId(((Number) ((RuleGroup) list4.get(i5)).visualizationPoints.get(i7)).intValue()));
                i7++;
            }
            Iterator<AngleRule> ruleIterator = ruleGroup.rules.iterator();
            int i4 = 0;
            while (ruleIterator.hasNext()) {
                int i8 = i4 + 1;
                AngleRule angleRule = ruleIterator.next();
                int pointIndex = 0;
                for (Object point : angleRule.points) {
                    ((RuleGroup) list4.get(i5)).rules.get(i4).points.set(pointIndex, Exercise.mirrorId(((Number) angleRule.points.get(pointIndex)).intValue()));
                    pointIndex++;
                }
                i4 = i8;
            }
            i5 = i6;
        }
        List y = CollectionsKt.toMutableList(list4);
        ExerciseMapper.requireNotNullParameter(y, "<set-?>");
        exercise.ruleGroups = y;
        this.currentInfo = exercise;
        // loadInfo rebuilds goals and weights from the swapped translations, so the reflection
        // below acts on freshly built points.
        loadInfo(exercise);
        if (this.isFlipping) {
            int i9 = this.lastPointIndex;
            if (i9 >= 0) {
                int i10 = 0;
                while (true) {
                    List<Point3D> list5 = this.smoothedPoints.get(i10);
                    ExerciseMapper.requireNotNullParameter(list5, "points");
                    double d = 0.0d;
                    for (Point3D point3D : list5) {
                        d += point3D.x;
                    }
                    // The mean x of the slot is the axis of reflection.
                    double size = d / list5.size();
                    IntProgression intProgressionStep = RangesKt.step(new IntRange(0, 16), 1);
                    int i11 = intProgressionStep.getFirst();
                    int i12 = intProgressionStep.getLast();
                    int i13 = intProgressionStep.getStep();
                    if ((i13 > 0 && i11 <= i12) || (i13 < 0 && i12 <= i11)) {
                        while (true) {
                            // Each x becomes 2·mean − x. For example, x values 1 and 3 have mean 2
                            // and become 3 and 1. Indices 0..16 are walked, so every slot needs at
                            // least 17 points.
                            list5.get(i11).x = (list5.get(i11).x - size) * -1.0d;
                            list5.get(i11).x += size;
                            if (i11 == i12) {
                                break;
                            } else {
                                i11 += i13;
                            }
                        }
                    }
                    this.smoothedPoints.set(i10, list5);
                    List<List<Point3D>> list6 = this.goalPoints;
                    PointSmoother pointSmoother = this.calculator;
                    List<Point3D> list7 = this.smoothedPoints.get(i10);
                    // The goal slot is rebuilt from the reflected points, because smoothing ran on
                    // the unreflected ones during loadInfo.
                    list6.set(i10, pointSmoother.smoothOnce(list7, this.currentInfo.rotation, this.currentInfo.scaling));
                    if (i10 == i9) {
                        break;
                    }
                    i10++;
                }
            }
            Exercise exercise2 = this.currentInfo;
            // A lying pose changes side, so -90 and 90 swap. Rotation 0 is unchanged.
            int i14 = exercise2.rotation;
            if (i14 == -90) {
                exercise2.rotation = 90;
            } else if (i14 == 90) {
                exercise2.rotation = -90;
            }
        }
        // The flag is inverted on every call, so a second mirrorPose without a reset skips the
        // reflection.
        this.isFlipping = !this.isFlipping;
    }

    public final void setTimerLength(double seconds) {
        this.timerLength = seconds;
    }

    public static final class Settings {
        public boolean timerMode;
    }

    public final void setCurrentFrame(ExerciseSet exerciseSet) {
        this.currentFrame = exerciseSet;
    }

    /**
     * The exercise is stored as given, and callers pass copy() results.
     */
    public final void setGoalInfo(Exercise exercise) {
        ExerciseMapper.requireNotNullParameter(exercise, "<set-?>");
        this.goalInfo = exercise;
    }
}
