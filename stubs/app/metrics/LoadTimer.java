/*
 * Stand-in for the Google Mobile Ads (play-services-ads, not served) ad load timer: stop records when loading ended.
 */
package app.metrics;

import android.os.SystemClock;

public class LoadTimer {
    public long stoppedAt = -1L;

    public void stop() {
        stoppedAt = SystemClock.elapsedRealtime();
    }
}
