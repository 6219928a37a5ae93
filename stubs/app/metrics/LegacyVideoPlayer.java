/*
 * Stand-in for the Google Mobile Ads (play-services-ads, not served) legacy video player: its context and network timeouts.
 */
package app.metrics;

import android.content.Context;

public class LegacyVideoPlayer {
    public Context context;
    public int connectTimeoutMs;
    public int readTimeoutMs;
}
