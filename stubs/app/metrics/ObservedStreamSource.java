/*
 * Stand-in for the Google Mobile Ads (play-services-ads, not served) video player's observed stream source: the inner source with the player's
 * timeouts, the player and its transfer listener.
 */
package app.metrics;

import android.content.Context;

public final class ObservedStreamSource implements StreamSource {
    public final Context context;
    public final StreamSource inner;
    public final int connectTimeoutMs;
    public final int readTimeoutMs;
    public final Object player;
    public final Object transferListener;

    public ObservedStreamSource(Context context, StreamSource inner, int connectTimeoutMs, int readTimeoutMs,
            Object player, Object transferListener) {
        this.context = context;
        this.inner = inner;
        this.connectTimeoutMs = connectTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
        this.player = player;
        this.transferListener = transferListener;
    }
}
