/*
 * Stand-in for CameraX's CameraSelector (camera-core, not served): its filters pick the camera.
 */
package z;

import java.util.LinkedHashSet;

import app.support.l_2;
import devcamera.CameraDevice;

public class n_2 {
    public final LinkedHashSet<l_2> filters;

    public n_2(LinkedHashSet<l_2> filters) {
        this.filters = filters;
    }

    /** The first camera every filter keeps; IllegalArgumentException when there is none. */
    public CameraDevice d(LinkedHashSet<CameraDevice> cameras) {
        for (CameraDevice camera : cameras) {
            boolean kept = true;
            for (l_2 filter : filters) {
                kept &= filter.a(camera);
            }
            if (kept) {
                return camera;
            }
        }
        throw new IllegalArgumentException("No available camera can be found");
    }
}
