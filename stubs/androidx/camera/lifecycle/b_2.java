/*
 * Stand-in for the function that turns the initialised CameraX into the ProcessCameraProvider
 * (camera-lifecycle, not served).
 */
package androidx.camera.lifecycle;

import app.support.y_2;

public final class b_2 {
    public static final b_2 s = new b_2();

    public c_2 a(Object cameraX) {
        c_2.c.b = (y_2) cameraX;
        return c_2.c;
    }
}
