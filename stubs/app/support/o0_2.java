/*
 * Stand-in for CameraX's Logger (camera-core, not served): the minimum logging level.
 */
package app.support;

public final class o0_2 {
    public static int a = 3;
}
