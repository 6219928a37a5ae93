/*
 * Stand-in for CameraX's ImageOutputConfig option keys (camera-core, not served): target aspect
 * ratio (b) and target resolution (d).
 */
package a0;

import android.util.Size;

public interface g0_2 {
    x_2.a_2<Integer> b = new x_2.a_2<>("camerax.core.imageOutput.targetAspectRatio");
    x_2.a_2<Size> d = new x_2.a_2<>("camerax.core.imageOutput.targetResolution");
}
