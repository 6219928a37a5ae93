/*
 * Holds an arc as a center, start and end point plus start and end angles, with equality, hashing
 * and text built from all five fields. The fields are public and mutable, so changing one after
 * the arc is used as a hash key changes its hash.
 */
package app.pose2;

import kotlin.jvm.internal.Intrinsics;

public final class AngleArc {

    public Point2 centerPoint;

    public Point2 startPoint;

    public Point2 endPoint;

    public double startAngle;

    public double endAngle;

    public AngleArc(Point2 centerPoint, Point2 startPoint, Point2 endPoint, double startAngle, double endAngle) {
        this.centerPoint = centerPoint;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.startAngle = startAngle;
        this.endAngle = endAngle;
    }

    /**
     * Points are compared through Intrinsics.areEqual and angles through Double.compare, which treats NaN as
     * equal to NaN and 0.0 as different from -0.0, matching Double.hashCode.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof AngleArc)) {
            return false;
        } else {
            AngleArc that = (AngleArc)obj;
            if (!Intrinsics.areEqual(this.centerPoint, that.centerPoint)) {
                return false;
            } else if (!Intrinsics.areEqual(this.startPoint, that.startPoint)) {
                return false;
            } else if (!Intrinsics.areEqual(this.endPoint, that.endPoint)) {
                return false;
            } else if (Double.compare(this.startAngle, that.startAngle) != 0) {
                return false;
            } else {
                return Double.compare(this.endAngle, that.endAngle) == 0;
            }
        }
    }

    public int hashCode() {
        // Every point is dereferenced, and the constructor does not check for null, so an arc
        // holding a null point throws here.
        int result = this.centerPoint.hashCode();
        result = result * 31 + this.startPoint.hashCode();
        result = result * 31 + this.endPoint.hashCode();
        result = result * 31 + Double.hashCode(this.startAngle);
        result = result * 31 + Double.hashCode(this.endAngle);
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AngleArc(centerPoint=");
        sb.append(this.centerPoint);
        sb.append(", startPoint=");
        sb.append(this.startPoint);
        sb.append(", endPoint=");
        sb.append(this.endPoint);
        sb.append(", startAngle=");
        sb.append(this.startAngle);
        sb.append(", endAngle=");
        sb.append(this.endAngle);
        sb.append(')');
        return sb.toString();
    }
}
