/*
 * Stand-in for Lottie's logger (lottie, not served): warnings go to the Android log.
 */
package log;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void warning(String message, Throwable error) {
        Log.w("Lottie", message, error);
    }
}
