/*
 * Stand-in for CameraX's Camera2CameraControlImpl (camera-camera2, not served), under the name the
 * app's inlined CameraX code uses: hands each capture result to the registered listeners; a
 * listener that returns true is done and is removed.
 */
package app.tasks;

import android.hardware.camera2.TotalCaptureResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CaptureController {
    private final List<ResultListener> listeners = new ArrayList<>();

    public synchronized void addResultListener(ResultListener listener) {
        listeners.add(listener);
    }

    public synchronized void onCaptureResult(TotalCaptureResult result) {
        Iterator<ResultListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().onCaptureResult(result)) {
                iterator.remove();
            }
        }
    }

    public interface ResultListener {
        boolean onCaptureResult(TotalCaptureResult result);
    }
}
