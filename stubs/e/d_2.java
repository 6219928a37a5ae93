/*
 * Stand-in for CameraX's Threads.checkMainThread (camera-core, not served).
 */
package e;

import android.os.Looper;

public final class d_2 {
    public static void a() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
