/*
 * The angle at a middle point between two others, measured in one coordinate plane: XY uses (x, y),
 * XZ uses (x, z) and ZY uses (z, y). angleOf gives the turn from the first ray to the second in
 * [0, 360), or the inner angle in [0, 180] when inner is set; angleBetween is its default-argument
 * entry, where bit 16 of mask means inner was left out and is true.
 */
package geometry;

import app.pose2.CoordinateSystem;
import app.pose2.Point3D;

public final class AngleMath {

    public static double angleBetween(Point3D start, Point3D mid, Point3D end, CoordinateSystem coordSystem, boolean inner, int mask) {
        if ((mask & 16) != 0) {
            inner = true;
        }
        return angleOf(start, mid, end, coordSystem, inner);
    }

    public static double angleOf(Point3D start, Point3D mid, Point3D end, CoordinateSystem coordSystem, boolean inner) {
        double startDirection = direction(start, mid, coordSystem);
        double endDirection = direction(end, mid, coordSystem);
        // For example rays at 30 and 250 degrees give 220, or 140 as the inner angle.
        double angle = Math.toDegrees(endDirection - startDirection);
        angle = ((angle % 360.0d) + 360.0d) % 360.0d;
        return (inner && angle > 180.0d) ? 360.0d - angle : angle;
    }

    private static double direction(Point3D point, Point3D mid, CoordinateSystem coordSystem) {
        switch (coordSystem) {
            case XZ:
                return Math.atan2(point.z - mid.z, point.x - mid.x);
            case ZY:
                return Math.atan2(point.y - mid.y, point.z - mid.z);
            default:
                return Math.atan2(point.y - mid.y, point.x - mid.x);
        }
    }
}
