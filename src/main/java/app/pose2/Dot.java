/*
 * Holds one tracked body point: its current Point3D, a history of earlier points, score,
 * correctness, the BodyPart it belongs to and an int visible value. The fields are public and
 * mutable. copy builds a new Dot from copies of the points, while equals, hashCode and toString
 * cover all six fields.
 */
package app.pose2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class Dot {

    public Point3D point;

    public List<Point3D> pointHistory;

    public double score;

    public double correctness;

    public BodyPart part;

    public int visible;

    /**
     * Calls copy() on point and on every history item, gathering the results in a new ArrayList
     * sized by CollectionsKt.collectionSizeOrDefault(history, 10) and passed through CollectionsKt.toMutableList. score, correctness, part and
     * visible carry over as values, with part being a shared enum constant.
     */
    public final Dot copy() {
        Point3D pointCopy = this.point.copy();
        Iterable<Point3D> history = this.pointHistory;
        Collection<Point3D> copiedHistory = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(history, 10));
        for (Point3D item : history) {
            Point3D itemCopy = item.copy();
            copiedHistory.add(itemCopy);
        }
        List historyCopy = CollectionsKt.toMutableList(copiedHistory);

        double score = this.score;
        double correctness = this.correctness;
        BodyPart part = this.part;
        int visible = this.visible;
        return new Dot(pointCopy, historyCopy, score, correctness, part, visible);
    }

    /**
     * point, pointHistory and part each go through Intrinsics.checkNotNullParameter with their names. pointHistory is kept
     * by reference, so the caller's list and this Dot share edits.
     */
    public Dot(Point3D point, List<Point3D> pointHistory, double score, double correctness, BodyPart part, int visible) {
        Intrinsics.checkNotNullParameter(point, "point");
        Intrinsics.checkNotNullParameter(pointHistory, "pointHistory");
        Intrinsics.checkNotNullParameter(part, "part");
        this.point = point;
        this.pointHistory = pointHistory;
        this.score = score;
        this.correctness = correctness;
        this.part = part;
        this.visible = visible;
    }

    public final void setPoint(Point3D point) {
        // Runs the same Intrinsics.checkNotNullParameter check that the constructor applies to point.
        Intrinsics.checkNotNullParameter(point, "<set-?>");
        this.point = point;
    }

    /**
     * visible is an int compared with ==; score and correctness use Double.compare, so NaN equals
     * NaN here.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Dot)) {
            return false;
        } else {
            Dot that = (Dot)obj;
            if (!Intrinsics.areEqual(this.point, that.point)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pointHistory, that.pointHistory)) {
                return false;
            } else if (Double.compare(this.score, that.score) != 0) {
                return false;
            } else if (Double.compare(this.correctness, that.correctness) != 0) {
                return false;
            } else if (this.part != that.part) {
                return false;
            } else {
                return this.visible == that.visible;
            }
        }

    }

    public int hashCode() {
        int result = this.point.hashCode();
        result = result * 31 + this.pointHistory.hashCode();
        result = result * 31 + Double.hashCode(this.score);
        result = result * 31 + Double.hashCode(this.correctness);
        result = result * 31 + this.part.hashCode();
        result = result * 31 + Integer.hashCode(this.visible);
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Dot(point=");
        sb.append(this.point);
        sb.append(", pointHistory=");
        sb.append(this.pointHistory);
        sb.append(", score=");
        sb.append(this.score);
        sb.append(", correctness=");
        sb.append(this.correctness);
        sb.append(", part=");
        sb.append(this.part);
        sb.append(", visible=");
        sb.append(this.visible);
        sb.append(')');
        return sb.toString();
    }

}
