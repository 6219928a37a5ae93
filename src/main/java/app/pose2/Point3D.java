/*
 * A mutable three-dimensional point with value equality, a copy method, and toPoint, which
 * projects it to a Point2 by dropping z.
 */
package app.pose2;

public final class Point3D {
    public double x, y, z;

    // Bit 4 of mask resets z to 0.
    public Point3D(
            double x,
            double y,
            double z,
            int mask
    ) {
        // Only the value-4 bit is read: new Point3D(1, 2, 3, 4) gives (1, 2, 0), while mask 3
        // keeps z at 3.
        this(x, y, (mask & 4) != 0 ? 0 : z);
    }

    public Point3D(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public final Point3D copy() {
        return new Point3D(x, y, z);
    }

    /**
     * Returns a new Point2 with the same x and y. Later changes to either object do not affect the
     * other.
     */
    public final Point2 toPoint() {
        return new Point2(x, y);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Point3D)) {
            return false;
        }
        Point3D point = (Point3D) other;
        if (Double.compare(x, point.x) != 0) {
            return false;
        }
        if (Double.compare(y, point.y) != 0) {
            return false;
        }
        return Double.compare(z, point.z) == 0;
    }

    @Override
    public int hashCode() {
        int result = Double.hashCode(x);
        result = 31 * result + Double.hashCode(y);
        return 31 * result + Double.hashCode(z);
    }

    @Override
    public String toString() {
        return new StringBuilder("Point3D(x=").append(x).append(", y=").append(y).append(", z=").append(z)
                .append(')').toString();
    }
}
