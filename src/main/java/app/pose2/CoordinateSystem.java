/*
 * Lists three coordinate systems, XY, XZ and ZY, carrying no data.
 */
package app.pose2;

public enum CoordinateSystem {
    XY, XZ, ZY;

    private CoordinateSystem() {
    }
}
