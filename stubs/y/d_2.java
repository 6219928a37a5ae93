/*
 * Stand-in for a CameraX camera control (camera-camera2, not served), under its shortened name: it
 * takes the completer of a control operation. The stand-in camera has no control to change, so the
 * operation completes at once.
 */
package y;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class d_2 {
    public void b(CallbackToFutureAdapter.Completer completer) {
        completer.set(null);
    }
}
