/*
 * Stand-in for CameraX's CameraFilter (camera-core, not served): whether a camera is kept.
 */
package app.support;

import devcamera.CameraDevice;

public interface l_2 {
    boolean a(CameraDevice camera);
}
