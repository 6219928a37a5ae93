/*
 * Stand-in for CameraX's LensFacingCameraFilter (camera-core, not served): keeps the cameras facing
 * one way (0 front, 1 back).
 */
package a0;

import app.support.l_2;
import devcamera.CameraDevice;

public class j0_2 implements l_2 {
    public final int lensFacing;

    public j0_2(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    @Override
    public boolean a(CameraDevice camera) {
        return camera.lensFacing == lensFacing;
    }
}
