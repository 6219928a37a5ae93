/*
 * Stand-in for the Google Mobile Ads (play-services-ads, not served) exception reporter. No ads service receives reports here, so a report is
 * written to the log.
 */
package app.metrics;

import android.content.Context;
import android.util.Log;

public class ExceptionReporter {
    private static final ExceptionReporter INSTANCE = new ExceptionReporter();

    public static ExceptionReporter getInstance(Context context, Object versionInfo) {
        return INSTANCE;
    }

    public void report(Throwable error, String where) {
        Log.w("Ads", where, error);
    }
}
