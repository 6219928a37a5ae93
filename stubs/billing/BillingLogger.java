/*
 * Stand-in for Play Billing's logger (billing, not served): warnings go to the log.
 */
package billing;

import android.util.Log;

public final class BillingLogger {
    private BillingLogger() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
