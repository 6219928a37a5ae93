/*
 * Stand-in for the Google Mobile Ads (play-services-ads, not served) ExoPlayer-based video player: its context and network timeouts.
 */
package app.metrics;

import android.content.Context;

public class ExoVideoPlayer {
    public Context context;
    public int connectTimeoutMs;
    public int readTimeoutMs;
}
