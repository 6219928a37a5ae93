/*
 * Stand-in for CameraX's CameraXExecutors.mainThreadExecutor (camera-core, not served), under the
 * name the app's inlined CameraX code uses: an executor posting to the main looper.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class AngleMath {
    private static volatile Executor mainExecutor;

    private AngleMath() {
    }

    public static Executor mainExecutor() {
        if (mainExecutor == null) {
            Handler handler = new Handler(Looper.getMainLooper());
            mainExecutor = handler::post;
        }
        return mainExecutor;
    }
}
