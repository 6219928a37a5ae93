/*
 * Holds one angle rule: its settings (points, coordSystem, goalAngle, the two tolerances, message,
 * saveLog) together with running state (ruleBreakCounter, the closest skeleton and angle,
 * angleHistory, failed) and three Dot fields. Every field is public and mutable, and equals,
 * hashCode and toString cover all sixteen in declaration order. The state fields therefore take
 * part in identity: two rules built with the same settings stop being equal once their counters or
 * histories diverge. Nothing here computes an angle; callers read and write the fields.
 */
package app.pose2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AngleRule {

    /**
     * Stored by reference, so later edits to the caller's list show up here and shift equals and
     * hashCode.
     */
    public List<Integer> points;

    public CoordinateSystem coordSystem;

    public double goalAngle;

    public double posTolerance;

    public double negTolerance;

    public String message;

    public boolean saveLog;

    /**
     * Counts toward equality and hash like any setting, so incrementing it changes both.
     */
    public int ruleBreakCounter;

    public List<Point3D> closestSkeleton;

    public double closestAngleDifference;

    public double closestAngle;

    public List<Double> angleHistory;

    public boolean failed;

    public Dot startDot;

    public Dot midDot;

    public Dot endDot;

    /**
     * Only message goes through Intrinsics.checkNotNullParameter; every other reference, including the lists and dots, is
     * stored exactly as passed.
     */
    public AngleRule(List<Integer> points,CoordinateSystem coordSystem, double goalAngle, double posTolerance, double negTolerance, String message, boolean saveLog, int ruleBreakCounter, List<Point3D> closestSkeleton, double closestAngleDifference, double closestAngle, List<Double> angleHistory, boolean failed, Dot startDot, Dot midDot, Dot endDot) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.points = points;
        this.coordSystem = coordSystem;
        this.goalAngle = goalAngle;
        this.posTolerance = posTolerance;
        this.negTolerance = negTolerance;
        this.message = message;
        this.saveLog = saveLog;
        this.ruleBreakCounter = ruleBreakCounter;
        this.closestSkeleton = closestSkeleton;
        this.closestAngleDifference = closestAngleDifference;
        this.closestAngle = closestAngle;
        this.angleHistory = angleHistory;
        this.failed = failed;
        this.startDot = startDot;
        this.midDot = midDot;
        this.endDot = endDot;
    }



    /**
     * startDot has a setter but no getter here; read the public field for it.
     */
    public Dot getEndDot() {
        return endDot;
    }

    public Dot getMidDot() {
        return midDot;
    }

    public void setEndDot(Dot endDot) {
        this.endDot = endDot;
    }

    public void setMidDot(Dot midDot) {
        this.midDot = midDot;
    }

    public void setStartDot(Dot startDot) {
        this.startDot = startDot;
    }

    /**
     * coordSystem is compared with != because enum constants are singletons; doubles use
     * Double.compare, so NaN matches NaN and 0.0 differs from -0.0. Checks stop at the first
     * mismatch.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof AngleRule)) {
            return false;
        } else {
            AngleRule that = (AngleRule)obj;
            if (!Intrinsics.areEqual(this.points, that.points)) {
                return false;
            } else if (this.coordSystem != that.coordSystem) {
                return false;
            } else if (Double.compare(this.goalAngle, that.goalAngle) != 0) {
                return false;
            } else if (Double.compare(this.posTolerance, that.posTolerance) != 0) {
                return false;
            } else if (Double.compare(this.negTolerance, that.negTolerance) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.message, that.message)) {
                return false;
            } else if (this.saveLog != that.saveLog) {
                return false;
            } else if (this.ruleBreakCounter != that.ruleBreakCounter) {
                return false;
            } else if (!Intrinsics.areEqual(this.closestSkeleton, that.closestSkeleton)) {
                return false;
            } else if (Double.compare(this.closestAngleDifference, that.closestAngleDifference) != 0) {
                return false;
            } else if (Double.compare(this.closestAngle, that.closestAngle) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.angleHistory, that.angleHistory)) {
                return false;
            } else if (this.failed != that.failed) {
                return false;
            } else if (!Intrinsics.areEqual(this.startDot, that.startDot)) {
                return false;
            } else if (!Intrinsics.areEqual(this.midDot, that.midDot)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.endDot, that.endDot);
            }
        }

    }

    public int hashCode() {
        // Fields are mixed with the times-31 step in the same order as equals, and int overflow
        // simply wraps. For example, if points hashes to 1 and coordSystem to 2, result is 1 * 31
        // + 2 = 33 before goalAngle is added.
        int result = this.points.hashCode();
        result = result * 31 + this.coordSystem.hashCode();
        result = result * 31 + Double.hashCode(this.goalAngle);
        result = result * 31 + Double.hashCode(this.posTolerance);
        result = result * 31 + Double.hashCode(this.negTolerance);
        result = result * 31 + this.message.hashCode();
        // Booleans contribute 1 or 0; any fixed mapping works as long as equal rules hash alike.
        result = result * 31 + (this.saveLog ? 1 : 0);
        result = result * 31 + Integer.hashCode(this.ruleBreakCounter);
        result = result * 31 + this.closestSkeleton.hashCode();
        result = result * 31 + Double.hashCode(this.closestAngleDifference);
        result = result * 31 + Double.hashCode(this.closestAngle);
        result = result * 31 + this.angleHistory.hashCode();
        result = result * 31 + (this.failed ? 1 : 0);
        // The three dots are dereferenced here, so hashing a rule whose dots are still null throws
        // NullPointerException.
        result = result * 31 + this.startDot.hashCode();
        result = result * 31 + this.midDot.hashCode();
        result = result * 31 + this.endDot.hashCode();
        return result;
    }

    /**
     * Each list and Dot is appended through its own toString, so a long angleHistory or
     * closestSkeleton yields a long string.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AngleRule(points=");
        sb.append(this.points);
        sb.append(", coordSystem=");
        sb.append(this.coordSystem);
        sb.append(", goalAngle=");
        sb.append(this.goalAngle);
        sb.append(", posTolerance=");
        sb.append(this.posTolerance);
        sb.append(", negTolerance=");
        sb.append(this.negTolerance);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", saveLog=");
        sb.append(this.saveLog);
        sb.append(", ruleBreakCounter=");
        sb.append(this.ruleBreakCounter);
        sb.append(", closestSkeleton=");
        sb.append(this.closestSkeleton);
        sb.append(", closestAngleDifference=");
        sb.append(this.closestAngleDifference);
        sb.append(", closestAngle=");
        sb.append(this.closestAngle);
        sb.append(", angleHistory=");
        sb.append(this.angleHistory);
        sb.append(", failed=");
        sb.append(this.failed);
        sb.append(", startDot=");
        sb.append(this.startDot);
        sb.append(", midDot=");
        sb.append(this.midDot);
        sb.append(", endDot=");
        sb.append(this.endDot);
        sb.append(')');
        return sb.toString();
    }
}
