/*
 * Stand-in for CameraX's Logger (camera-core, not served): debug lines go to android.util.Log.
 */
package app.support;

import android.util.Log;

public final class CameraLog {
    private CameraLog() {
    }

    public static void debug(String tag, String message, Throwable error) {
        Log.d(tag, message, error);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
