/*
 * A mutable two-dimensional point with double coordinates. It is compared by value through
 * Double.compare on x, then y.
 */
package app.pose2;

public final class Point2 {
    public double x, y;
    public Point2(double x, double y) {
        this.x = x;
        this.y = y;
    }
    public final Point2 copy() {
        return new Point2(x, y);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Point2)) {
            return false;
        }
        Point2 point = (Point2) other;
        if (Double.compare(x, point.x) != 0) {
            return false;
        }
        return Double.compare(y, point.y) == 0;
    }

    @Override
    public int hashCode() {
        // The hash changes when x or y is reassigned, so a Point2 must not be mutated while it
        // sits in a hashed collection.
        return 31 * Double.hashCode(x) + Double.hashCode(y);
    }

    /**
     * Prints as Point(x=..., y=...), using the label Point rather than the class name.
     */
    @Override
    public String toString() {
        return new StringBuilder("Point(x=").append(x).append(", y=").append(y).append(')').toString();
    }
}
