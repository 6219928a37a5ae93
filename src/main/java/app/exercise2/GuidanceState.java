/*
 * Tracks how closely a live pose matches an exercise's angle rules, and grades the match.
 * updateRules looks at every rule group whose checkPosition equals the given DisplayMode. For each
 * rule it measures the angle formed by three selected points and keeps the smallest deviation from
 * goalAngle. updateFlags then tests that best deviation against the rule's tolerances, marks
 * failures and sets dirty. It also resets the deviation to 99999, so the next round of updateRules
 * starts afresh. levelFor turns distance or bestDistance into a level from 0 to 3, and all state
 * lives in public mutable fields shared with the tracker.
 */
package app.exercise2;

import geometry.AngleMath;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.pose2.AngleRule;
import app.pose2.DisplayMode;
import app.pose2.ExerciseResult;
import app.pose2.Point3D;
import app.pose2.Reaction;
import app.pose2.RuleGroup;

import kotlin.collections.CollectionsKt;

public final class GuidanceState {
    /**
     * Tracker whose currentInfo rule groups and thresholds every method reads, and which
     * updateRules and updateFlags write to.
     */
    public final ExerciseTracker mode;
    public final List<Double> weights;
    public boolean stable;
    public double distance;
    public double lastAngle;
    public Reaction state;
    public Date startTime;
    public Date lastTime;
    public boolean updated;
    public boolean dirty;
    public boolean active;
    public int frameCount;
    public int noiseCount;
    public double bestDistance;
    public int holdCount;
    public double lastOffset;
    public boolean enabled;
    public final double highThreshold;
    public final double lowThreshold;
    public int lostFrames;
    public List<Integer> pointIndices;
    public double lowestDistance;
    public int thresholdIndex;
    public int retryCount;
    public int maxIterations;
    public int offset;

    public GuidanceState(ExerciseTracker mode) {
        this.mode = mode;
        this.thresholdIndex = 0;
        this.frameCount = 0;
        // Distances start at 999999, so levelFor returns 0 until a smaller value is stored, unless
        // a threshold is larger than that.
        this.lowestDistance = 999999.0;
        this.lastOffset = 0.0;
        this.distance = 999999.0;
        this.dirty = false;
        this.state = Reaction.NONE;
        this.lostFrames = 0;
        this.startTime = new Date();
        this.lastTime = new Date();
        this.offset = 0;
        this.stable = false;
        this.enabled = true;
        this.holdCount = 0;
        this.weights = CollectionsKt.listOf(
                0.06, 0.06, 0.06,
                0.052,
                0.080,
                0.1, 0.1,
                0.055, 0.055
        );
        this.noiseCount = 0;
        this.pointIndices = CollectionsKt.mutableListOf(0, 0, 0, 0);
        this.highThreshold = 0.9;
        this.lowThreshold = 0.6;
        this.bestDistance = 999999.0;
        this.retryCount = 0;
        this.maxIterations = 15;
        this.updated = false;
        this.active = true;
    }

    /**
     * Must run after updateRules has collected the closest deviations for the same checkPosition.
     * It consumes them, because each rule's closestAngleDifference is reset afterwards.
     */
    public void updateFlags(DisplayMode checkPosition) {
        int iIndex = 0;
        for (RuleGroup group : mode.currentInfo.ruleGroups) {
            // Skipped groups still advance iIndex, because get(iIndex) must address the same group
            // the loop variable holds.
            if (group.checkPosition != checkPosition) {
                iIndex++;
                continue;
            }
            int jIndex = 0;
            for (AngleRule rule : group.rules) {
                // recheck every angle
                mode.currentInfo.ruleGroups.get(iIndex).rules.get(jIndex).failed = false;

                // check to see if any angle was not within tolerances.
                if (rule.closestAngleDifference > rule.posTolerance || rule.closestAngleDifference < rule.negTolerance) {
                    // Example: with posTolerance 10 and negTolerance -10, a closest difference of
                    // 12 or -15 fails and 4 passes.
                    mode.currentInfo.ruleGroups.get(iIndex).rules.get(jIndex).failed = true;// mark it failed
                    // When several rules in one group fail, each failure overwrites the group's
                    // points, so the last failing rule's closestSkeleton is kept.
                    mode.currentInfo.ruleGroups.get(iIndex).normalizedPoints = rule.closestSkeleton;// set the correcting skeleton to the closest skeleton
                    // This method never clears dirty, so once any rule fails it stays true.
                    dirty = true;
                }

                // Every rule is reset to 99999, passed or failed, so the first measurement of the
                // next updateRules round replaces it unless that deviation is even larger.
                mode.currentInfo.ruleGroups.get(iIndex).rules.get(jIndex).closestAngleDifference = 99999;
                jIndex++;
            }
            iIndex++;
        }
    }

    /**
     * Called per frame; for each rule in matching groups it keeps the frame whose measured angle
     * lies nearest goalAngle. Example: goalAngle 90 and a measured 97 give error 7, which replaces
     * a stored -9 because 7 < 9 in absolute value. The signed error is kept so updateFlags can
     * compare it with separate positive and negative tolerances.
     */
    public void updateRules(ExerciseResult result, DisplayMode checkPosition) {
        int i = 0;
        List<Point3D> points = result.getDots();
        for (RuleGroup group : mode.currentInfo.ruleGroups) {
            if (group.checkPosition == checkPosition) {
                int j = 0;
                for (AngleRule rule : group.rules) {
                    double angle = ruleError(rule, points);
                    double error = ruleError(rule, points) - rule.goalAngle;
                    if (Math.abs(error) < Math.abs(rule.closestAngleDifference)) {
                        mode.currentInfo.ruleGroups.get(i).rules.get(j).closestAngleDifference = error;
                        mode.currentInfo.ruleGroups.get(i).rules.get(j).closestAngle = angle;
                        // The skeleton saved is the tracker calculator's current points, not the
                        // result's dots used to measure the angle.
                        mode.currentInfo.ruleGroups.get(i).rules.get(j).closestSkeleton = mode.calculator.points;
                    }
                    j++;
                }
                // Both branches advance i, so it always matches the group's position in
                // ruleGroups.
                i++;
            } else {
                i++;
            }
        }
    }

    /**
     * Builds a synthetic point from a negative direction code. Codes -1 and -2 move 100 along x,
     * -3 and -4 move 1 along y, and -5 and -6 move 10 along z. Example: -2 with midPoint (5, 5, 0)
     * gives (105, 5, 0). Any other code yields the origin.
     */
    public Point3D offsetPoint(int direction, Point3D midPoint) {
        Point3D result = new Point3D(0.0, 0.0, 0.0);
        switch (direction) {
            case -6: result = new Point3D(midPoint.x, midPoint.y, midPoint.z + 10); break;
            case -5: result = new Point3D(midPoint.x, midPoint.y, midPoint.z - 10); break;
            case -4: result = new Point3D(midPoint.x, midPoint.y - 1, midPoint.z); break;
            case -3: result = new Point3D(midPoint.x, midPoint.y + 1, midPoint.z); break;
            case -2: result = new Point3D(midPoint.x + 100, midPoint.y, midPoint.z); break;
            case -1: result = new Point3D(midPoint.x - 100, midPoint.y, midPoint.z); break;
        }
        return result;
    }

    /**
     * When bit 0 of mask is set, isBestDistance is forced to false whatever was passed; other bits
     * are ignored.
     */
    public static /* synthetic */ int levelForDefault(GuidanceState instance, boolean isBestDistance, int mask) {
        if ((mask & 1) != 0) isBestDistance = false;
        return instance.levelFor(isBestDistance);
    }

    /**
     * Checks the thresholds from strictest down and returns the first that the chosen distance is
     * strictly below, which assumes perfectThresh < goodThresh < badThresh. Example: with
     * thresholds 0.1, 0.2 and 0.3, a distance of 0.15 gives 2 and exactly 0.3 gives 0.
     */
    public int levelFor(boolean isBestDistance) {
        if (!isBestDistance) {
            if (distance < mode.currentInfo.perfectThresh) return 3;
            if (distance < mode.currentInfo.goodThresh) return 2;
            if (distance < mode.currentInfo.badThresh) return 1;
            return 0;
        } else {
            if (bestDistance < mode.currentInfo.perfectThresh) return 3;
            if (bestDistance < mode.currentInfo.goodThresh) return 2;
            if (bestDistance < mode.currentInfo.badThresh) return 1;
            return 0;
        }
    }

    /**
     * Returns the angle formed by the rule's three selected points in its coordSystem, not a
     * difference; updateRules subtracts goalAngle itself.
     */
    public double ruleError(AngleRule rule, List<Point3D> points) {
        List<Point3D> selected = selectPoints(rule.points, points);
        // mask 16: the fifth argument takes its default value
        return AngleMath.angleBetween(selected.get(0), selected.get(1), selected.get(2), rule.coordSystem, false, 16);
    }

    /**
     * Reads the pointIndices parameter, not the field of the same name, and gives one point per
     * entry (at least two). A negative first entry is a direction code that offsetPoint applies to
     * the second point. Example: [-2, 3, 4] gives points[3] shifted +100 in x, then points[3] and
     * points[4].
     */
    public List<Point3D> selectPoints(List<Integer> pointIndices, List<Point3D> points) {
        Point3D first;
        if (pointIndices.get(0) < 0) {
            Point3D midPoint = points.get(pointIndices.get(1));
            first = offsetPoint(pointIndices.get(0), midPoint);
        } else {
            first = points.get(pointIndices.get(0));
        }
        List<Point3D> selected = new ArrayList<>();
        selected.add(first);
        for (int k = 1; k < pointIndices.size(); k++) selected.add(points.get(pointIndices.get(k)));
        return selected;
    }

    /**
     * Converts the milliseconds between param and now into fractional seconds: 1500 ms gives 1.5,
     * and a future param gives a negative value.
     */
    public double secondsSince(Date param) {
        return (new Date().getTime() - param.getTime()) / 1000.0;
    }
}
