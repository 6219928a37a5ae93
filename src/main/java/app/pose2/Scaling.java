/*
 * Pairs a scale factor with a list of point-index lists. equals and hashCode use both fields, and
 * the factor is compared with Float.compare, so NaN matches NaN while 0.0f and -0.0f differ.
 */
package app.pose2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Scaling {
    public float scaleFactor;

    public List<? extends List<Integer>> pointIndexes;

    /**
     * pointIndexes is passed to Intrinsics.checkNotNullParameter and then stored as given, so later changes to that list
     * show in equals and hashCode.
     */
    public Scaling(final float scaleFactor, final List<? extends List<Integer>> pointIndexes) {
        Intrinsics.checkNotNullParameter(pointIndexes, "pointIndexes");
        this.scaleFactor = scaleFactor;
        this.pointIndexes = pointIndexes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Scaling)) {
            return false;
        }
        Scaling scaling = (Scaling) other;
        if (Float.compare(this.scaleFactor, scaling.scaleFactor) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pointIndexes, scaling.pointIndexes)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return java.lang.Float.hashCode(this.scaleFactor) * 31 + this.pointIndexes.hashCode();
    }

    @Override
    public String toString() {
        return "Scaling(scaleFactor=" + this.scaleFactor + ", pointIndexes=" + this.pointIndexes + ')';
    }
}
