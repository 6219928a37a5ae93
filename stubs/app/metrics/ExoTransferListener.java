/*
 * Stand-in for the Google Mobile Ads (play-services-ads, not served) transfer listener of its ExoPlayer-based video player.
 */
package app.metrics;

public final class ExoTransferListener {
    public final ExoVideoPlayer player;

    public ExoTransferListener(ExoVideoPlayer player) {
        this.player = player;
    }
}
