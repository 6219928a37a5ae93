/*
 * Stand-in for CameraX's CameraXConfig and its Provider (camera-core, not served): the option of
 * the minimum logging level (x), read with g.
 */
package app.support;

import a0.q0_2;
import a0.x_2;

public class z_2 extends q0_2 {
    public static final x_2.a_2<Integer> x = new x_2.a_2<>("camerax.core.appConfig.minimumLoggingLevel");

    public interface b_2 {
        z_2 getCameraXConfig();
    }
}
