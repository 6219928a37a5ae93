/*
 * Volley's VolleyLog under the name the WaitingRequestManager copy in ObjectHolder uses; each call
 * hands on to the served VolleyLog.
 */
package app.metrics;

import com.android.volley.VolleyLog;

public final class NetLog {
    public static final boolean DEBUG = VolleyLog.DEBUG;

    private NetLog() {
    }

    public static void verbose(String format, Object... args) {
        VolleyLog.v(format, args);
    }

    public static void debug(String format, Object... args) {
        VolleyLog.d(format, args);
    }

    public static void error(String format, Object... args) {
        VolleyLog.e(format, args);
    }
}
