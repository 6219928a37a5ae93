/*
 * Turns detector poses into annotated ExerciseResult objects for an overlay. smoothLandmarks picks
 * 17 landmarks, scales and shifts them, and averages each with its recent positions. processFrame
 * then drives the shared ExerciseTracker through three phases: waiting for the user to stand in
 * frame, an idle phase that picks a reaction, and rep counting with rule checks and goal guidance.
 * fillResultState copies counters into the result, and every drawable point is finally mirrored
 * around the frame's vertical centre. All exercise state lives in exerciseEngine, so frames must
 * reach one instance in time order.
 */
package app.pose;

import android.view.View;

import app.exercise2.ConfigListener;
import app.exercise2.ExerciseTracker;
import app.exercise2.GuidanceEngine;
import app.exercise2.GuidanceState;
import app.pose2.AngleRule;
import app.pose2.BodyPart;
import app.pose2.DisplayMode;
import app.pose2.Dot;
import app.pose2.ExerciseGroup;
import app.pose2.ExerciseResult;
import app.pose2.Line;
import app.pose2.Point2;
import app.pose2.Point3D;
import app.pose2.Reaction;
import app.pose2.RuleGroup;
import app.pose2.RuleGroupCombination;
import app.pose2.ViewSize;

import java.util.ArrayList;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PoseTracker {
    /**
     * The overlay whose width and height, read once in the constructor, set frameSize.
     */
    public final View overlayView;

    /**
     * Subtracted from each landmark after scaling in smoothLandmarks, so landmarks land in overlay
     * coordinates.
     */
    public double offsetX;
    public double offsetY;

    /**
     * Built once in the constructor from the full or lite model options; nothing in this class
     * reads it again.
     */
    public fi.b_2 poseDetector;

    /**
     * Snapshot of the overlay size at construction; the mirror methods take their centre line from
     * its width, and nothing shown here updates it.
     */
    public ViewSize frameSize;
    /**
     * Monitor taken only by setTimestamp in the code shown; processFrame and smoothLandmarks run
     * without it.
     */
    public Object lock;
    /**
     * Weights for a landmark's past positions; index 0 applies to the oldest stored position, and
     * the list length caps how many past positions are kept.
     */
    public List<Double> smoothingWeights;
    /**
     * Per-landmark copies of the last frame's unsmoothed positions, whose points lists hold the
     * history used for averaging.
     */
    public List<Dot> smoothedPoses;

    /**
     * Holds all tracking, counting and guidance state that processFrame and fillResultState read
     * and change.
     */
    public ExerciseTracker exerciseEngine;

    public final List<ExerciseGroup> exerciseGroups;

    /**
     * Setting useFewWeights keeps two past positions per landmark instead of four, so smoothing
     * lags less but evens out less jitter. useFullModel selects the full landmark model over the
     * lite one.
     */
    public PoseTracker(View overlayView, ConfigListener exerciseStatusListener, List<ExerciseGroup> exerciseGroups, boolean useFewWeights, boolean useFullModel) {

        this.overlayView = overlayView;
        this.frameSize = new ViewSize(overlayView.getWidth(), overlayView.getHeight());

        this.lock = new Object();

        this.smoothedPoses = CollectionsKt.emptyList();
        // The tracker shares the frame size and the exercise groups, and the listener receives its
        // status changes.
        this.exerciseEngine = new ExerciseTracker(this.frameSize, exerciseGroups, exerciseStatusListener);

        this.exerciseGroups = exerciseGroups;

        // Two weights make smoothing react faster; four spread the average over more frames.
        this.smoothingWeights =
                (useFewWeights)
                        ? CollectionsKt.listOf(new Double[]{0.25, 0.5})
                        : CollectionsKt.listOf(new Double[]{0.2, 0.4, 0.5, 0.7});

        fi.c_2 options;

        // Both branches load the same person detector and differ only in the landmark model file
        // and the boolean passed with the paths.
        if (useFullModel) {
            gi.a_2.a_3 builder = new gi.a_2.a_3();
            builder.a = 1;
            gi.a_2.a_3 configured = builder.c(1);
            configured.a(false, "mlkit_pose/pose_person_detector_f16.tflite", "mlkit_pose/pose_landmark_detector_full_f16_inf.tflite");
            options = new gi.a_2(configured);
        } else {
            hi.a_2.a_3 builder = new hi.a_2.a_3();
            builder.a = 1;
            hi.a_2.a_3 configured = builder.c(1);
            configured.a(true, "mlkit_pose/pose_person_detector_f16.tflite", "mlkit_pose/pose_landmark_detector_lite_f16_inf.tflite");
            options = new hi.a_2(configured);
        }

        // The detector is created last, once options holds whichever model was chosen.
        poseDetector = e.g_2.e(options);
    }

    // Orders each landmark pair (i, i + 1) by x or y, depending on the angle.
    public final ExerciseResult sortByAngle(ExerciseResult result, int angle) {
        // The loop walks from first to last inclusive, moving by step, and touches entries first
        // and first + 1, so every visited first must leave first + 1 inside dots. The guard skips
        // the loop when the range is empty for the step's sign.
        kotlin.ranges.IntProgression progression = kotlin.ranges.RangesKt.step(kotlin.ranges.RangesKt.until(1, result.dots.size()), 2);
        int first = progression.getFirst();
        int last = progression.getLast();
        int step = progression.getStep();
        if (step > 0 && first <= last || step < 0 && last <= first) {
            while (true) {
                // With angle 0 the pair swaps when the first x is smaller, leaving the larger x
                // first; for example x values 100 and 300 become 300 and 100. Angles -90 and 90 do
                // the same on y, putting the larger or the smaller y first. Any other angle leaves
                // the result unchanged.
                if ((angle == 0) && result.dots.get(first).point.x < result.dots.get(first + 1).point.x) {
                    Point3D holder = result.dots.get(first).point;
                    result.dots.get(first).setPoint(result.dots.get(first + 1).point);
                    result.dots.get(first + 1).setPoint(holder);
                } else if ((angle == -90) && result.dots.get(first).point.y < result.dots.get(first + 1).point.y) {
                    Point3D holder = result.dots.get(first).point;
                    result.dots.get(first).setPoint(result.dots.get(first + 1).point);
                    result.dots.get(first + 1).setPoint(holder);
                } else if ((angle == 90) && result.dots.get(first).point.y > result.dots.get(first + 1).point.y) {
                    Point3D holder = result.dots.get(first).point;
                    result.dots.get(first).setPoint(result.dots.get(first + 1).point);
                    result.dots.get(first + 1).setPoint(holder);
                }
                // Stopping on equality rather than passing last keeps first from running past the
                // range when last is reached exactly.
                if (first == last) {
                    break;
                }

                first += step;
            }
        }

        return result;
    }

    /**
     * Updates the tracker from one frame and fills result with lines, goal dots, rule feedback and
     * counters. The branch chosen depends on the tracker: not locked means waiting for the user to
     * appear, locked and idle means choosing a reaction, and otherwise reps are counted. The
     * result is returned with all drawable points mirrored.
     */
    public final ExerciseResult processFrame(ExerciseResult result) {
        ExerciseTracker tracker = this.exerciseEngine;

        // Only rule groups whose checkPosition equals ALL are tested against the angles on every
        // frame further down.
        DisplayMode mode = DisplayMode.ALL;
        IdentityHashMap<AngleRule, Boolean> rebuiltRules = new IdentityHashMap<AngleRule, Boolean>();

        // Smoothing runs on every frame, whatever branch follows, so the tracker's smoothed pose
        // never skips a frame.
        tracker.calculator.points = tracker.calculator.smooth(result.getDots(), tracker.currentInfo.scaling, 0.0, true);

        if (!tracker.isLocked) {
            // Thirteen landmark indices must all lie inside the view: x in (0, width] and y in (0,
            // height). One landmark on or past an edge blocks detection for this frame.
            Iterable<Integer> indicesIn = CollectionsKt.listOf(new Integer[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 11, 12, 13, 14});
            boolean isInBounds = true;

            for (Object element : indicesIn) {
                int idx = ((Number) element).intValue();
                if (!(result.dots.get(idx).point.x <= tracker.viewSize.width) || !(result.dots.get(idx).point.x > 0.0) || !(result.dots.get(idx).point.y < tracker.viewSize.height) || !(result.dots.get(idx).point.y > 0.0)) {
                    isInBounds = false;
                    break;
                }
            }

            int isMovementDetected = 0;
            // Detection counts only when the pose is fully in bounds and isMovingTooFast returns
            // true for the 0.3 threshold.
            if (isInBounds && tracker.isMovingTooFast(result, 0.3f)) {
                isMovementDetected = 1;
            }

            // elapsed is measured from the start time before this frame can reset it, so the first
            // detecting frame never locks at once.
            long elapsed = System.currentTimeMillis() - tracker.startTime;
            // Locking needs unbroken detection: the first hit starts the clock, any frame without
            // a hit clears isActive, and a hit more than 500 ms after the start locks and pauses
            // the tracker. For example hits at 0, 200 and 600 ms lock at 600 ms, but a gap at 300
            // ms restarts the clock.
            if (isMovementDetected == 1 && !tracker.isActive) {
                tracker.startTime = System.currentTimeMillis();
                tracker.isActive = true;
            } else if (isMovementDetected == 1 && tracker.isActive && elapsed > 500L) {
                tracker.isLocked = true;
                tracker.isPaused = true;
            } else if ((isMovementDetected == 0)) {
                tracker.isActive = false;
            }

            // The distances returned here are discarded; correctness is zeroed just below while
            // positioning.
            tracker.computeDistances(result, 1);

            int idx = 0;
            // Indexes dots by position for each BodyPart value, so dots needs at least as many
            // entries as BodyPart has values.
            for (Object element : BodyPart.values()) {
                result.dots.get(idx).correctness = 0.0;
                idx++;
            }

            GuidanceEngine engine = tracker.feedback;

            List<Line> lines;
            // Without a feedback engine the result gets empty line and depth-line lists, so the
            // overlay draws no skeleton.
            if (engine != null) {
                lines = engine.postprocessDots(result.dots, false);
            } else {
                lines = new ArrayList<Line>();
            }

            result.setLines(lines);

            List<Line> pose = null;
            if (engine != null) {
                pose = CollectionsKt.toMutableList(engine.posesFromResult(result, false));
            } else {
                pose = new ArrayList<Line>();
            }
            result.setZLines(pose);

        } else {
            // Locked but idle: the nearest matching goal pose picks a reaction, and the emoticon
            // shows only after that same reaction has lasted long enough.
            if (tracker.isIdle()) {
                GuidanceState guidance = tracker.state;

                if (guidance != null) {
                    Reaction defaultReaction = Reaction.THUMBS_UP_2;
                    Reaction nextReaction = Reaction.THUMBS_UP;
                    Reaction finalReaction = Reaction.CELEBRATE_2;
                    Reaction celebrateReaction = Reaction.CELEBRATE;
                    Reaction heartReaction = Reaction.HEART;
                    Reaction breakReaction = Reaction.CROSS;
                    Reaction errorReaction = Reaction.CRY;
                    Reaction warnReaction = Reaction.SWEAT_RIGHT;
                    Reaction cautionReaction = Reaction.SWEAT_LEFT;
                    Reaction neutralReaction = Reaction.NONE;

                    Reaction chosenReaction = neutralReaction;

                    // A large sentinel, so the first matching goal always becomes the nearest one.
                    guidance.distance = 999999.0E0F;
                    int lastIdx = guidance.mode.lastPointIndex;
                    // Goal indices 0 to lastPointIndex are tried in order, each with its own
                    // weight as the match threshold; a negative lastPointIndex skips the search
                    // and leaves the reaction NONE.
                    if (lastIdx >= 0) {
                        int i = 0;
                        while (true) {
                            if (guidance.mode.isMatching(result, guidance.mode.goalPoints.get(i), guidance.weights.get(i))) {
                                double error = guidance.mode.computeError(result, guidance.mode.goalPoints.get(i));
                                // Only a closer match replaces the choice, so with equal errors
                                // the lower index wins.
                                if (error < guidance.distance) {
                                    guidance.distance = error;
                                    Reaction pendingReaction = neutralReaction;

                                    // Goal index 0 to 8 maps to SWEAT_LEFT, SWEAT_RIGHT, CRY,
                                    // CROSS, HEART, CELEBRATE, CELEBRATE_2, THUMBS_UP and
                                    // THUMBS_UP_2; any higher index keeps NONE.
                                    switch (i) {
                                        case 0:
                                            pendingReaction = cautionReaction;
                                            break;
                                        case 1:
                                            pendingReaction = warnReaction;
                                            break;
                                        case 2:
                                            pendingReaction = errorReaction;
                                            break;
                                        case 3:
                                            pendingReaction = breakReaction;
                                            break;
                                        case 4:
                                            pendingReaction = heartReaction;
                                            break;
                                        case 5:
                                            pendingReaction = celebrateReaction;
                                            break;
                                        case 6:
                                            pendingReaction = finalReaction;
                                            break;
                                        case 7:
                                            pendingReaction = nextReaction;
                                            break;
                                        case 8:
                                            pendingReaction = defaultReaction;
                                            break;
                                    }

                                    // The emoticon is set only when the reaction already held by
                                    // guidance matches this one and has lasted longer than
                                    // minCountTime seconds, which filters out brief poses. The
                                    // second switch uses the same mapping, so the emoticon equals
                                    // the pending reaction.
                                    if (guidance.state == pendingReaction && guidance.secondsSince(guidance.startTime) > guidance.mode.currentInfo.minCountTime) {
                                        Reaction newReaction = neutralReaction;

                                        switch (i) {
                                            case 0:
                                                newReaction = cautionReaction;
                                                break;
                                            case 1:
                                                newReaction = warnReaction;
                                                break;
                                            case 2:
                                                newReaction = errorReaction;
                                                break;
                                            case 3:
                                                newReaction = breakReaction;
                                                break;
                                            case 4:
                                                newReaction = heartReaction;
                                                break;
                                            case 5:
                                                newReaction = celebrateReaction;
                                                break;
                                            case 6:
                                                newReaction = finalReaction;
                                                break;
                                            case 7:
                                                newReaction = nextReaction;
                                                break;
                                            case 8:
                                                newReaction = defaultReaction;
                                                break;
                                        }

                                        result.emoticon = newReaction;
                                    }
                                    chosenReaction = pendingReaction;
                                }
                            }

                            if (i == lastIdx) {
                                break;
                            }

                            ++i;
                        }
                    }
                    // The timer restarts only when the reaction changes, so startTime marks when
                    // the current reaction began.
                    if (guidance.state != chosenReaction) {
                        guidance.startTime = new Date();
                    }

                    guidance.state = chosenReaction;
                }

                int idx = 0;
                for (Object element : BodyPart.values()) {
                    result.dots.get(idx).correctness = 0.0;
                    idx++;
                }

                GuidanceEngine engine = tracker.feedback;

                List<Line> lines;
                if (engine != null) {
                    lines = engine.postprocessDots(result.dots, false);
                } else {
                    lines = new ArrayList<Line>();
                }

                result.setLines(lines);

                List<Line> pose = null;
                if (engine != null) {
                    pose = CollectionsKt.toMutableList(engine.posesFromResult(result, false));
                } else {
                    pose = new ArrayList<Line>();
                }
                result.setZLines(pose);

            } else {

                // Counting advances only on frames where isMovingTooFast returns true for the 0.3
                // threshold; otherwise the state machine is left unchanged and only feedback
                // drawing below runs.
                if (tracker.isMovingTooFast(result, 0.3f)) {
                    GuidanceState state = tracker.state;
                    if (state != null) {

                        // lostFrames holds the quality of the last rep and offset the level
                        // change; both reset so each value is reported for a single frame.
                        state.lostFrames = 0;
                        state.offset = 0;

                        // updated is set once, on the first frame in the start position, and
                        // lastTime records that moment.
                        if (!state.updated && state.mode.isInPosition(result)) {
                            state.lastTime = new Date();
                            state.updated = true;
                        }

                        // bestDistance is the error against goal 1 (the target pose) and
                        // lowestDistance the error against goal 0 (the start pose);
                        // fillResultState turns lowestDistance into the start-pose level.
                        state.bestDistance = state.mode.computeError(result, state.mode.goalPoints.get(1));

                        state.lowestDistance = state.mode.computeError(result, state.mode.goalPoints.get(0));

                        // Rules flagged for the start position are checked whenever the user is in
                        // the start position.
                        if (state.mode.isInPosition(result)) {
                            state.updateRules(result, DisplayMode.START);
                        }

                        // A rep is complete when the target was reached (stable), more than
                        // minCountTime seconds have passed since that phase began, and the user is
                        // back in the start position.
                        if (state.stable && state.secondsSince(state.startTime) > state.mode.currentInfo.minCountTime && state.mode.isInPosition(result)) {

                            state.updateFlags(DisplayMode.KEY);

                            state.active = true;
                            state.enabled = true;
                            // lastOffset records how long the target was held; fillResultState
                            // divides it by lastAngle for holdCompletion once the rep ends.
                            state.lastOffset = state.secondsSince(state.startTime);
                            state.secondsSince(state.lastTime);
                            state.lastTime = new Date();

                            // For holds the quality is the smaller of firstIdx and a band from the
                            // hold length. For example lastAngle 10, highThreshold 0.8,
                            // lowThreshold 0.5 and lastOffset 6 give band 2, since 6 is below 8
                            // but reaches 5. firstIdx falls back to the last index of 0 when no
                            // first value exists.
                            if (state.mode.currentInfo.isHolding) {
                                Integer firstIndex = CollectionsKt.maxOrNull(state.pointIndices);

                                int firstInt = (firstIndex != null) ? firstIndex.intValue() : 0;

                                int firstIdx = state.pointIndices.lastIndexOf(firstInt);
                                double dynamicThreshold = state.highThreshold;
                                double holdTime = state.lastAngle;
                                double defaultThreshold = state.lowThreshold * holdTime;
                                double referenceValue = state.lastOffset;
                                double result1 = Math.min(firstIdx, (referenceValue >= (dynamicThreshold * holdTime)) ? 3 : ((referenceValue >= defaultThreshold) ? 2 : 1));

                                state.lostFrames = (int) result1;
                            } else {
                                // For moves the quality comes from the closest distance reached:
                                // below perfectThresh gives 3, below goodThresh gives 2, otherwise
                                // 1. For example thresholds 0.1 and 0.2 with distance 0.15 give 2.
                                double distance = state.distance;
                                double refinedThreshold = state.mode.currentInfo.perfectThresh;
                                if (distance < refinedThreshold) {
                                    state.lostFrames = 3;
                                } else {
                                    double goodThreshold = state.mode.currentInfo.goodThresh;
                                    state.lostFrames = distance < goodThreshold ? 2 : 1;
                                }
                            }

                            // Reps of quality 2 or 3 extend the streak and raise holdCount to the
                            // best streak seen; a quality 1 rep resets the streak to 0.
                            if (state.lostFrames > 1) {
                                state.frameCount = state.frameCount + 1;
                                if (state.frameCount > state.holdCount) {
                                    state.holdCount = state.frameCount;
                                }
                            } else {
                                state.frameCount = 0;
                            }

                            // Resets per-rep state: levels, the distance sentinels, the stable
                            // flag and a four-bucket level histogram. retryCount, the rep count
                            // fillResultState reports, goes up by one.
                            Integer zero = 0;
                            state.thresholdIndex = 0;
                            state.noiseCount = 0;
                            state.distance = 999999.0E0F;
                            state.bestDistance = 999999.0E0F;
                            state.retryCount = state.retryCount + 1;
                            state.stable = false;

                            state.pointIndices = CollectionsKt.mutableListOf(new Integer[]{zero, zero, zero, zero});
                            // With alternating set to N above 0 the goal pose is mirrored after
                            // every N reps; for N = 2 that is after reps 2, 4 and 6. Zero turns
                            // this off.
                            int maxRetries = state.mode.currentFrame.alternating;
                            if (maxRetries > 0 && state.retryCount % maxRetries == 0) {
                                state.mode.mirrorPose();
                            }

                        } else {
                            ExerciseTracker matcher = state.mode;

                            // True when the user has left the start pose (not within
                            // startPoseThresh of goal 0) and is within badThresh of the target
                            // (goal 1).
                            boolean finialBreak = !matcher.isMatching(result, matcher.goalPoints.get(0), matcher.currentInfo.startPoseThresh) && matcher.isMatching(result, matcher.goalPoints.get(1), matcher.currentInfo.badThresh);

                            if (finialBreak) {
                                // enabled makes startTime mark only the first frame of this phase,
                                // so the hold clock is not restarted on later frames.
                                if (state.enabled) {
                                    state.startTime = new Date();
                                    state.enabled = false;
                                }

                                // distance keeps the closest target error of this rep, and the
                                // level is recomputed only when it improves.
                                if (state.bestDistance < state.distance) {
                                    state.distance = state.bestDistance;

                                    state.thresholdIndex = state.levelFor(false);

                                    // Reaching the top level once per rep, after the start pose
                                    // was seen, switches the flags back to START; clearing active
                                    // stops it firing again before the rep ends.
                                    if (state.thresholdIndex == 3 && state.active && state.updated) {
                                        state.updateFlags(DisplayMode.START);
                                        state.active = false;
                                    }
                                }

                                if (state.mode.currentInfo.isHolding) {
                                    // For holds the level comes from levelFor(true) and the
                                    // matching bucket of the four-entry histogram gains a frame,
                                    // so the level must stay within 0 to 3.
                                    state.thresholdIndex = state.levelFor(true);
                                    state.pointIndices.set(state.thresholdIndex, (Integer) state.pointIndices.get(state.thresholdIndex) + 1);
                                }

                                // A level change is reported through offset only when the level
                                // differs from the previous frame's, which noiseCount holds.
                                if (state.thresholdIndex != state.noiseCount) {
                                    state.offset = state.thresholdIndex;
                                }

                                state.updateRules(result, DisplayMode.KEY);

                                // While a hold stays at the top level, no level change is
                                // reported.
                                if (state.mode.currentInfo.isHolding && state.levelFor(false) == 3) {
                                    state.offset = 0;
                                }

                                state.noiseCount = state.thresholdIndex;
                                // stable marks that the target was reached, which the completion
                                // test above needs before it can count the rep.
                                state.stable = true;
                            }
                        }
                    }
                }

                // While counting, each landmark's correctness comes from its distance to goal 1,
                // taken by position; the list must have an entry for every BodyPart.
                List<Double> thresholdIndex = tracker.computeDistances(result, 1);

                int idx = 0;
                for (Object element : BodyPart.values()) {
                    result.dots.get(idx).correctness = ((Number) ((ArrayList<?>) thresholdIndex).get(idx)).doubleValue();
                    idx++;
                }

                GuidanceEngine engine = tracker.feedback;

                List<Line> lines;
                if (engine != null) {
                    lines = engine.postprocessDots(result.dots, false);
                } else {
                    lines = new ArrayList<Line>();
                }

                result.setLines(lines);

                List<Dot> pose = null;
                if (engine != null) {
                    pose = CollectionsKt.toMutableList(engine.dotsFromResult(result, false));
                } else {
                    pose = new ArrayList<Dot>();
                }

                result.zDots = pose;

                List<Line> pose2 = null;
                if (engine != null) {
                    pose2 = CollectionsKt.toMutableList(engine.posesFromResult(result, false));
                } else {
                    pose2 = new ArrayList<Line>();
                }
                result.setZLines(pose2);

                // Goal guidance runs only for a non-negative totalScore. The engine cycles maxDots
                // through 2 (waiting to show the target), 3 (showing goal 0), 1 (waiting to show
                // the start) and 4 (showing goal 1).
                if (result.totalScore >= 0.0F) {
                    GuidanceEngine guidance = tracker.feedback;
                    if (guidance != null) {
                        boolean guideEnabled = tracker.guideCompleted;

                        boolean isHolding = guidance.config.currentInfo.isHolding;
                        GuidanceState guide = guidance.guide;
                        // Delays in seconds. For holds with lastAngle 2.0, the target shows 1.8 s
                        // after the level peaks and the start 0.2 s after leaving. For moves the
                        // target waits lastAngle seconds, and the start waits lastAngle too unless
                        // alternating is set, which shows it at once.
                        double maxDelay = isHolding ? guide.lastAngle - 0.2 : guide.lastAngle;
                        double minDelay = isHolding ? 0.2d : guidance.config.currentFrame.alternating != 0 ? 0.0d : guide.lastAngle;
                        // With guidance off, goal 0 is forced and the phase changes are skipped
                        // for this frame, though the delay checks below still run.
                        if (!guideEnabled) {
                            guidance.iterationCount = 0;

                        } else if (guide.stable && GuidanceState.levelForDefault(guide, false, 1) == 3) {
                            int steps = guidance.maxDots;
                            if (steps == 4 || steps == 1) {
                                guidance.startTime = new Date();
                                guidance.maxDots = 2;
                            }
                        } else if (!guidance.guide.stable) {
                            int steps = guidance.maxDots;
                            if (steps == 3 || steps == 2) {
                                guidance.lastTime = new Date();
                                guidance.maxDots = 1;
                            }
                        }

                        // After maxDelay the target (goal 0) is shown; startAnimation is raised
                        // only when the shown goal actually changes.
                        if (guidance.maxDots == 2 && guidance.elapsedSeconds(guidance.startTime) >= maxDelay) {
                            if (guidance.iterationCount != 0) {
                                result.startAnimation = true;
                            }
                            guidance.iterationCount = 0;
                            guidance.maxDots = 3;
                        }


                        // After minDelay the start pose (goal 1) is shown, again animating only on
                        // a change.
                        if (guidance.maxDots == 1 && guidance.elapsedSeconds(guidance.lastTime) >= minDelay) {
                            if (guidance.iterationCount != 1) {
                                result.startAnimation = true;
                            }
                            guidance.iterationCount = 1;
                            guidance.maxDots = 4;
                        }

                        // iterationCount indexes the goal list, so it must stay 0 or 1 here.
                        List<Point3D> goalPoints = guidance.stepTowardGoal(result.getDots(), guidance.config.goalPoints.get(guidance.iterationCount));

                        // Correctness is recomputed against the goal on display, replacing the
                        // values set from goal 1 above.
                        List<Double> thresholdIndex1 = guidance.config.computeDistances(result, guidance.iterationCount);

                        int idx1 = 0;
                        for (Object element : BodyPart.values()) {
                            result.dots.get(idx1).correctness = ((Number) ((ArrayList<?>) thresholdIndex1).get(idx1)).doubleValue();
                            idx1++;
                        }

                        List<Line> guideLines = guidance.postprocessDots(result.dots, false);

                        result.setLines(guideLines);

                        int index = 0;
                        // Appends one goal dot per live dot: it sits at the stepped goal position
                        // and copies the live part, visibility and correctness, with score 1.0 and
                        // an empty history. goalPoints needs at least as many entries as dots.
                        for (Object currentDot : result.dots) {
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }

                            List<Dot> dotsList = result.goalDots;
                            Point3D goalPoint = goalPoints.get(index);

                            ArrayList<Point3D> pt = new ArrayList<Point3D>();
                            int depthScore = ((Dot) currentDot).visible;
                            BodyPart visType = ((Dot) currentDot).part;
                            double norm = ((Dot) currentDot).correctness;

                            dotsList.add(new Dot(goalPoint, pt, 1.0, norm, visType, depthScore));
                            ++index;
                        }

                        // The second argument is the opposite of guideEnabled.
                        result.goalLines = guidance.postprocessDots(result.goalDots, guideEnabled ^ true);

                        result.goalZLines = CollectionsKt.toMutableList(guidance.posesFromResult(result, true));
                    }

                    List<Dot> newDots;
                    // goalZDots is taken from the engine even when guidance drew nothing
                    // above, and is empty without an engine.
                    if ((guidance = tracker.feedback) != null) {
                        newDots = CollectionsKt.toMutableList(guidance.dotsFromResult(result, true));
                    } else {
                        newDots = new ArrayList<Dot>();
                    }

                    result.goalZDots = newDots;

                }

                GuidanceState guidance = tracker.state;
                if (guidance != null) {
                    List<Point3D> resultPoints = result.getDots();

                    // Each ALL-mode rule compares its measured angle to goalAngle. For example
                    // goal 90 with tolerances +10 and -10 and a measured 105 gives deviation 15, a
                    // break. A rule in tolerance resets its counter and clears failed; it fails
                    // only after more than maxIterations breaks in a row.
                    Iterator<RuleGroup> iterator = guidance.mode.currentInfo.ruleGroups.iterator();
                    int groupIdx = 0;
                    while (iterator.hasNext()) {
                        RuleGroup group = iterator.next();
                        if (group.checkPosition == mode) {

                            Iterator<AngleRule> ruleIterator = group.rules.iterator();
                            int ruleIdx = 0;
                            while (ruleIterator.hasNext()) {
                                AngleRule rule = (AngleRule) ruleIterator.next();

                                double deviation = guidance.ruleError(rule, resultPoints) - rule.goalAngle;
                                boolean tooLarge = deviation > rule.posTolerance;
                                boolean tooSmall = deviation < rule.negTolerance;
                                if (!tooLarge && !tooSmall) {

                                    // The indexed lookup reaches the same rule object the iterator
                                    // returned, so the counter read as rule.ruleBreakCounter below
                                    // is the one just raised.
                                    guidance.mode.currentInfo.ruleGroups.get(groupIdx).rules.get(ruleIdx).ruleBreakCounter = 0;
                                    guidance.mode.currentInfo.ruleGroups.get(groupIdx).rules.get(ruleIdx).failed = false;
                                } else {
                                    guidance.mode.currentInfo.ruleGroups.get(groupIdx).rules.get(ruleIdx).ruleBreakCounter =
                                            guidance.mode.currentInfo.ruleGroups.get(groupIdx).rules.get(ruleIdx).ruleBreakCounter + 1;

                                    boolean hasTooManyBreaks = rule.ruleBreakCounter > guidance.maxIterations;
                                    if (hasTooManyBreaks) {

                                        guidance.mode.currentInfo.ruleGroups.get(groupIdx).rules.get(ruleIdx).failed = true;
                                    }
                                }

                                ruleIdx += 1;
                            }
                        }
                        groupIdx += 1;
                    }

                    // Builds a fresh RuleGroup per group for the result, with new lists for failed
                    // lines and a new failed-rule dot, so lines added to the result later do not
                    // grow the exercise's own lists. The rules list itself is passed on as is.
                    int size = guidance.mode.currentInfo.ruleGroups.size();
                    ArrayList<RuleGroup> target = new ArrayList<RuleGroup>(size);

                    for (int i = 0; i < size; ++i) {
                        List<Integer> visualizationPoints = guidance.mode.currentInfo.ruleGroups.get(i).visualizationPoints;
                        DisplayMode checkPosition = guidance.mode.currentInfo.ruleGroups.get(i).checkPosition;
                        List<AngleRule> rules = guidance.mode.currentInfo.ruleGroups.get(i).rules;
                        String allFailMessage = guidance.mode.currentInfo.ruleGroups.get(i).allFailMessage;
                        int startIndex = guidance.mode.currentInfo.ruleGroups.get(i).failedRuleLines.size();

                        List<Line> failedRuleLines = new ArrayList<Line>(startIndex);

                        for (int j = 0; j < startIndex; ++j) {
                            failedRuleLines.add(guidance.mode.currentInfo.ruleGroups.get(i).failedRuleLines.get(j));
                        }

                        Point3D dotPoint = guidance.mode.currentInfo.ruleGroups.get(i).failedRuleDot.point.copy();
                        int historySize = guidance.mode.currentInfo.ruleGroups.get(i).failedRuleDot.pointHistory.size();
                        List<Point3D> history = new ArrayList<Point3D>(historySize);

                        for (int j = 0; j < historySize; ++j) {
                            history.add(guidance.mode.currentInfo.ruleGroups.get(i).failedRuleDot.pointHistory.get(j).copy());
                        }

                        Dot failedRuleDot = new Dot(dotPoint, history, guidance.mode.currentInfo.ruleGroups.get(i).failedRuleDot.score, guidance.mode.currentInfo.ruleGroups.get(i).failedRuleDot.correctness, guidance.mode.currentInfo.ruleGroups.get(i).failedRuleDot.part, guidance.mode.currentInfo.ruleGroups.get(i).failedRuleDot.visible);

                        List<Point3D> normalizedPoints = guidance.mode.currentInfo.ruleGroups.get(i).normalizedPoints;
                        target.add(new RuleGroup(visualizationPoints, checkPosition, rules, allFailMessage, failedRuleLines, failedRuleDot, normalizedPoints));
                    }

                    result.ruleGroups = target;

                    List<RuleGroupCombination> combos = guidance.mode.currentInfo.ruleGroupCombos;

                    result.ruleGroupCombos = combos;

                    // dirty is reported once and then cleared, so justFailed is true only on the
                    // first frame after a change.
                    boolean dirty = guidance.dirty;

                    result.justFailed = dirty;

                    guidance.dirty = false;
                }

                // Builds drawing data for each failed rule: start, middle and end dots and the
                // lines of its group, placed on the result's copied groups.
                engine = tracker.feedback;
                if (engine != null) {
                    BodyPart minCorrectnessBandPart = BodyPart.NOSE;

                    Iterator<RuleGroup> groupIterator = result.ruleGroups.iterator();
                    int groupIdx = 0;
                    while (groupIterator.hasNext()) {
                        RuleGroup group = groupIterator.next();

                        Iterator<AngleRule> ruleIterator = group.rules.iterator();
                        int ruleIdx = 0;
                        while (ruleIterator.hasNext()) {
                            AngleRule rule = ruleIterator.next();

                            if (rule.failed) {
                                // Groups tied to a position are drawn on the pose stepped toward
                                // the group's normalized points. A rule needs at least two points;
                                // with only two, the end equals the middle.
                                if (group.checkPosition != DisplayMode.ALL) {
                                    List<Point3D> pts = engine.stepTowardGoal(result.getDots(), group.normalizedPoints);

                                    List<Point3D> groupPoints = engine.guide.selectPoints(group.visualizationPoints, pts);
                                    List<Point3D> points = engine.guide.selectPoints(rule.points, pts);
                                    Point3D startPoint = points.get(0);
                                    Point3D midPoint = points.get(1);
                                    Point3D endPoint = midPoint.copy();
                                    if (points.size() > 2) {
                                        endPoint = points.get(2);

                                        // The failed-rule dot moves to the group's middle point
                                        // only for rules with three points and a non-negative
                                        // first index.
                                        if (((Integer) rule.points.get(0)).intValue() >= 0) {

                                            result.ruleGroups.get(groupIdx).setFailedRuleDot(new Dot(groupPoints.get(1), new ArrayList<Point3D>(), 1.0, 0.0, minCorrectnessBandPart, 1));
                                        }
                                    }

                                    // A negative first index stands for a point offset from the
                                    // middle rather than a landmark, so offsetPoint builds it from
                                    // that value.
                                    if (((Integer) rule.points.get(0)).intValue() < 0) {
                                        startPoint = engine.guide.offsetPoint(((Integer) rule.points.get(0)).intValue(), midPoint);
                                    }

                                    // Marker dots get score 1.0, correctness 0, part NOSE and
                                    // visibility 1.
                                    Dot alongStart = new Dot(startPoint, new ArrayList<Point3D>(), 1.0, 0.0, minCorrectnessBandPart, 1);
                                    result.ruleGroups.get(groupIdx).rules.get(ruleIdx).startDot = alongStart;

                                    Dot alongMid = new Dot(midPoint, new ArrayList<Point3D>(), 1.0, 0.0, minCorrectnessBandPart, 1);
                                    result.ruleGroups.get(groupIdx).rules.get(ruleIdx).midDot = alongMid;

                                    Dot alongEnd = new Dot(endPoint, new ArrayList<Point3D>(), 1.0, 0.0, minCorrectnessBandPart, 1);
                                    result.ruleGroups.get(groupIdx).rules.get(ruleIdx).endDot = alongEnd;
                                    rebuiltRules.put(rule, Boolean.TRUE);

                                    result.ruleGroups.get(groupIdx).failedRuleLines.add(new Line(groupPoints.get(0).toPoint(), groupPoints.get(1).toPoint(), 1.0, 0.0, true));

                                    // A second line is drawn only when the group has a third
                                    // visualization point.
                                    if (group.visualizationPoints.size() > 2) {
                                        result.ruleGroups.get(groupIdx).failedRuleLines.add(new Line(groupPoints.get(1).toPoint(), groupPoints.get(2).toPoint(), 1.0, 0.0, true));
                                    }

                                } else {
                                    // ALL groups use the live landmarks at the group's
                                    // visualization indices. With only two indices the end is a
                                    // copy of the middle, so the second line has zero length.
                                    Dot startPoint = result.dots.get(((Number) group.visualizationPoints.get(0)).intValue());
                                    Dot midPoint = result.dots.get(((Number) group.visualizationPoints.get(1)).intValue());
                                    Dot endPoint = midPoint.copy();
                                    if (group.visualizationPoints.size() > 2) {
                                        endPoint = result.dots.get(((Number) group.visualizationPoints.get(2)).intValue());

                                        result.ruleGroups.get(groupIdx).setFailedRuleDot(midPoint);
                                    }

                                    result.ruleGroups.get(groupIdx).failedRuleLines.add(new Line(startPoint.point.toPoint(), midPoint.point.toPoint(), 1.0, 0.0, true));

                                    result.ruleGroups.get(groupIdx).failedRuleLines.add(new Line(midPoint.point.toPoint(), endPoint.point.toPoint(), 1.0, 0.0, true));
                                }
                            }
                            ruleIdx++;
                        }
                        groupIdx++;
                    }
                }
            }
        }

        // Counters are copied before mirroring; none of them are coordinates.
        fillResultState(result);
        ExerciseTracker exerciseEngine = this.exerciseEngine;
        GuidanceState guidanceState = exerciseEngine.state;

        int bandGuess = guidanceState != null ? guidanceState.thresholdIndex : 0;
        // True only at level 3, the top band.
        result.isPerfect = bandGuess > 2;

        GuidanceEngine feedback = exerciseEngine.feedback;
        // True while the engine is showing goal 1, the start pose.
        result.isShowingKey = feedback != null && feedback.iterationCount == 1;

        boolean isStable = guidanceState != null ? guidanceState.stable : false;

        result.isAtKey = isStable && (guidanceState != null ? guidanceState.levelFor(false) : 0) == 3;

        // Mirroring runs last so every check above works in unmirrored frame coordinates.
        // zDots, goalZDots and the depth lines are not mirrored here.
        result.dots = CollectionsKt.toMutableList(this.mirrorHorizontally(result.dots));
        result.setLines(CollectionsKt.toMutableList(this.mirrorConnections(result.lines)));
        result.goalDots = CollectionsKt.toMutableList(this.mirrorHorizontally(result.goalDots));
        result.goalLines = CollectionsKt.toMutableList(this.mirrorConnections(result.goalLines));

        Iterator<RuleGroup> groupIterator = result.ruleGroups.iterator();
        int groupIndex = 0;
        while (groupIterator.hasNext()) {
            RuleGroup group = groupIterator.next();

            // Changes go through result.ruleGroups, the same list being iterated, so each group's
            // lines, failed-rule dot and the rule dots rebuilt this frame are swapped for mirrored
            // versions.
            RuleGroup groupCopy = result.ruleGroups.get(groupIndex);
            List<Line> list = CollectionsKt.toMutableList(this.mirrorConnections(group.failedRuleLines));
            groupCopy.failedRuleLines = list;

            Dot dot = this.mirrorHorizontally(CollectionsKt.listOf(group.failedRuleDot)).get(0);
            result.ruleGroups.get(groupIndex).setFailedRuleDot(dot);

            int ruleIdx = 0;
            for (AngleRule rule : group.rules) {
                if (rebuiltRules.containsKey(rule)) {
                    result.ruleGroups.get(groupIndex).rules.get(ruleIdx).setStartDot(this.mirrorHorizontally(CollectionsKt.listOf(rule.startDot)).get(0));
                    ((AngleRule) result.ruleGroups.get(groupIndex).getRules().get(ruleIdx)).setMidDot(this.mirrorHorizontally(CollectionsKt.listOf(rule.getMidDot())).get(0));
                    ((AngleRule) ((RuleGroup) result.getRuleGroups().get(groupIndex)).getRules().get(ruleIdx)).setEndDot(this.mirrorHorizontally(CollectionsKt.listOf(rule.getEndDot())).get(0));
                }
                ++ruleIdx;
            }

            groupIndex++;
        }

        return result;
    }


    /**
     * The detection type of the exercise currently in the tracker; 0 means no AI.
     */
    public final int getExerciseIndex() {
        return exerciseEngine.currentInfo.detectionType;
    }

    /**
     * Picks 17 landmarks from the detector pose, maps them as x * scale - offsetX and y * scale -
     * offsetY, and blends each with its past positions. For example x 200, scale 2 and offsetX 40
     * give 360. An empty landmark list gives (0, 0) with score 0. z is always 0.
     */
    public final List<Dot> smoothLandmarks(fi.a_2 pose, double scale) {
        List<Integer> index = CollectionsKt.listOf(new Integer[]{0, 2, 5, 7, 8, 11, 12, 13, 14, 15, 16, 23, 24, 25, 26, 27, 28});

        List<Dot> tmpPose = new ArrayList();

        for (int i = 0; i < 17; i++) {
            int j = ((Number) index.get(i)).intValue();
            // The index list runs up to 28, so a non-empty pose must hold at least 29 landmarks.
            fi.d_2 lm = pose.a.isEmpty() ? null : (fi.d_2) pose.a.get(j);
            double x = (lm != null && (lm.c != null)) ? lm.c.x : 0.0D;
            double y = (lm != null && (lm.c != null)) ? lm.c.y : 0.0D;
            x = x * scale - this.offsetX;
            y = y * scale - this.offsetY;
            double z = 0.0D * (scale / 2.0D);

            // Keep the previous positions of each landmark, at most one per smoothing weight.
            if (!this.smoothedPoses.isEmpty()) {
                ((Dot) smoothedPoses.get(i)).pointHistory.add(((Dot) smoothedPoses.get(i)).point);
                // Trimming from index 0 drops the oldest entry, so the history keeps at most one
                // position per weight, in time order.
                while (((Dot) smoothedPoses.get(i)).pointHistory.size() > this.smoothingWeights.size()) {
                    ((Dot) smoothedPoses.get(i)).pointHistory.remove(0);
                }
            }
            // Part is always NOSE, and visibility comes from the exercise translation with the
            // same index, so translations needs at least 17 entries.
            tmpPose.add(new Dot(new Point3D(x, y, z), this.smoothedPoses.isEmpty() ? new ArrayList() : ((Dot) smoothedPoses.get(i)).pointHistory, lm != null ? lm.d : 0.0D, 0.0D, BodyPart.NOSE, this.exerciseEngine.currentInfo.translations.get(i).visible));
        }


        // smoothedPoses gets copies of the unsmoothed dots, so later history grows with raw
        // positions, not averaged ones.
        ArrayList<Dot> list = new ArrayList(CollectionsKt.collectionSizeOrDefault(tmpPose, 10));

        for (Object item : (Iterable) tmpPose) {
            list.add(((Dot) item).copy());
        }

        smoothedPoses = list;

        // A second set of copies is smoothed and returned, leaving the stored raw positions
        // untouched.
        List<Dot> resultPose = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tmpPose, 10));
        for (Object element : tmpPose) {
            resultPose.add(((Dot) element).copy());
        }
        List<Dot> mutablePose = CollectionsKt.toMutableList(resultPose);

        // Weighted average of each landmark with its previous positions.
        int dotIndex = 0;
        // The current point has weight 1 and history entry k has weight k. For example weights
        // 0.25 and 0.5, history x 100 then 110, and current 120 give (120 + 25 + 55) / 1.75 =
        // 114.29. With a shorter history only the first weights are used.
        for (Object ignoredItem : mutablePose) {
            Dot dot = ((ArrayList<Dot>) mutablePose).get(dotIndex);

            Dot updatedDot = ((ArrayList<Dot>) mutablePose).get(dotIndex);

            Point3D basePoint = dot.point;
            double accumulatedX = basePoint.x;
            double accumulatedY = basePoint.y;
            double accumulatedZ = basePoint.z;
            double weightSum = 1.0;

            List<Point3D> neighborPoints = dot.pointHistory;
            int neighborIndex = 0;

            for (Point3D nPoint : neighborPoints) {
                accumulatedX += (double) (smoothingWeights.get(neighborIndex)) * nPoint.x;
                accumulatedY += (double) (smoothingWeights.get(neighborIndex)) * nPoint.y;
                accumulatedZ += (double) (smoothingWeights.get(neighborIndex)) * nPoint.z;

                weightSum += (double) (smoothingWeights.get(neighborIndex));
                ++neighborIndex;
            }

            Point3D smoothedPoint = new Point3D(
                    accumulatedX / weightSum,
                    accumulatedY / weightSum,
                    accumulatedZ / weightSum
            );
            updatedDot.setPoint(smoothedPoint);

            ++dotIndex;
        }

        return mutablePose;
    }

    // Mirrors the x coordinates around the vertical centre line of the frame.
    public final List<Dot> mirrorHorizontally(List<Dot> input) {
        ArrayList<Dot> output = new ArrayList<Dot>(CollectionsKt.collectionSizeOrDefault(input, 10));
        for (Object item : input) {
            output.add(((Dot) item).copy());
        }

        double centerX = (double) this.frameSize.width / 2.0D;

        int index = 0;

        for (Object pose : input) {
            Dot srcPose = output.get(index);
            Dot targetPose = output.get(index);
            ((Dot) targetPose).point.x = ((Dot) srcPose).point.x - (((Dot) srcPose).point.x - centerX) * 2.0D;
            index++;
        }
        return output;
    }

    /**
     * Copies each line's endpoints, score, correctness and visibility, then mirrors both endpoints
     * through mirrorPoint, so the result lines up with dots mirrored by mirrorHorizontally.
     */
    public final List<Line> mirrorConnections(List<Line> input) {
        ArrayList<Line> output = new ArrayList<Line>(CollectionsKt.collectionSizeOrDefault(input, 10));
        for (Object item : input) {

            Line line = (Line) item;
            Point2 from = ((Point2) line.from).copy();
            Point2 to = ((Point2) line.to).copy();
            double score = line.score;
            double correctness = line.correctness;
            boolean visible = line.visible;

            output.add(new Line(from, to, score, correctness, visible));
        }


        int index = 0;

        for (Object line : input) {
            Line currentLine = (Line) output.get(index);
            currentLine.from = mirrorPoint((Point2) output.get(index).from);
            currentLine = (Line) output.get(index);
            currentLine.to = mirrorPoint((Point2) output.get(index).to);
            index++;
        }
        return output;
    }

    /**
     * Gives 2 * centre - x on a copy; with width 1080, x 700 becomes 380.
     */
    public final Point2 mirrorPoint(Point2 point) {
        Point2 result = point.copy();

        double centerX = (double) this.frameSize.width / 2.0D;
        double tmp = point.x;

        result.x = tmp + (centerX - tmp) * 2.0D;

        return result;
    }

    /**
     * Copies the tracker's counters into result, using zero defaults when guidance state or the
     * engine is absent, and returns the same object.
     */
    public final ExerciseResult fillResultState(ExerciseResult result) {
        ExerciseTracker tracker = this.exerciseEngine;
        GuidanceState guidance = tracker.state;

        result.exerciseCount = (guidance != null) ? guidance.retryCount : 0;
        // lostFrames holds the quality, 1 to 3, of the last completed rep.
        result.exerciseScore = (guidance != null) ? guidance.lostFrames : 0;
        result.currentExerciseScore = (guidance != null) ? guidance.thresholdIndex : 0;
        GuidanceEngine feedback = tracker.feedback;

        int startLevel;

        // While goal 1 is shown the start level comes from levelFor(true). Otherwise
        // lowestDistance is banded against startPoseThresh t: below t gives 3, below t + 0.03
        // gives 2, below t + 0.05 gives 1, otherwise 0. For example t 0.1 and 0.12 give 2.
        if (feedback != null) {
            if (feedback.iterationCount == 1) {
                startLevel = feedback.guide.levelFor(true);
            } else {

                startLevel = 0;
                double referenceValue = feedback.guide.lowestDistance;
                double minimumThreshold = feedback.guide.mode.currentInfo.startPoseThresh;
                if (referenceValue < minimumThreshold) {
                    startLevel = 3;
                } else if (referenceValue < minimumThreshold + 0.03D) {
                    startLevel = 2;
                } else if (referenceValue < minimumThreshold + 0.05D) {
                    startLevel = 1;
                }
            }
        } else {
            startLevel = 0;
        }
        result.currentScoreFromGoal = startLevel;
        tracker = this.exerciseEngine;

        guidance = tracker.state;
        result.currentCombo = (guidance != null) ? guidance.frameCount : 0;

        result.goalCount = tracker.currentFrame.goalReps;
        result.setMaxCount = tracker.currentFrame.maxReps;
        result.thresholdPassed = (guidance != null) ? guidance.offset : 0;

        // holdCompletion is 0 when lastAngle is 0, which avoids dividing by zero. While the target
        // is held it is seconds since startTime over lastAngle, so 3 s of a 5 s hold give 0.6;
        // otherwise it is the last hold's length over lastAngle. It can exceed 1.
        double value = 0.0D;

        if (guidance != null) {
            double zeroReference = guidance.lastAngle;
            boolean isEmptyDelta = (zeroReference == 0.0D);
            if (!isEmptyDelta) {
                if (!guidance.stable) {
                    value = guidance.lastOffset / guidance.lastAngle;
                } else {
                    value = guidance.secondsSince(guidance.startTime) / guidance.lastAngle;
                }
            }
        }

        result.holdCompletion = value;

        tracker = this.exerciseEngine;

        guidance = (GuidanceState) tracker.state;
        result.goalHoldTime = (guidance != null) ? guidance.lastAngle : 0.0D;

        result.isHolding = tracker.currentInfo.isHolding;

        return result;
    }

    /**
     * Moves the tracker to time now while holding lock, so two calls to this method never run at
     * once.
     */
    public final void setTimestamp(long now) {
        Object object = this.lock;
        synchronized (object) {
            this.exerciseEngine.seekTo(now);
        }
    }
}
