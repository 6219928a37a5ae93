/*
 * Pairs a list of point ids with a weight and gives value equality over both. Two joints are equal
 * when their lists hold the same ids in the same order and their weights match under
 * Double.compare.
 */
package app.pose2;

import androidx.annotation.NonNull;
import java.util.List;
import java.util.Objects;

public final class Joint {
    /**
     * Kept by reference, so changing this list while the Joint sits in a hashed collection changes
     * its hash.
     */
    @NonNull public List<Integer> points;
    public double weight;
    public Joint(@NonNull List<Integer> points, double weight) {
        this.points = points;
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Joint)) {
            return false;
        }
        Joint joint = (Joint) other;
        if (!Objects.equals(points, joint.points)) {
            return false;
        }
        return Double.compare(weight, joint.weight) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * points.hashCode() + Double.hashCode(weight);
    }

    @Override
    public String toString() {
        return new StringBuilder("Joint(points=").append(points).append(", weight=").append(weight).append(')')
                .toString();
    }
}
