/*
 * Stand-in for CameraX's camera2 capture-session owner (camera-camera2, not served), under the name
 * the app's inlined CameraX code uses: the executor its updates run on. The stand-in camera opens
 * no camera2 session, so an update has nothing to reconfigure.
 */
package app.tasks;

import android.hardware.camera2.TotalCaptureResult;

import java.util.concurrent.Executor;

public class CaptureSession {
    public final Executor executor;

    public CaptureSession(Executor executor) {
        this.executor = executor;
    }

    public void updateSessionConfig() {
    }

    public interface ResultListener {
        boolean onCaptureCompleted(TotalCaptureResult result);
    }
}
