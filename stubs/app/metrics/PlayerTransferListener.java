/*
 * Stand-in for the Google Mobile Ads (play-services-ads, not served) transfer listener of its legacy video player.
 */
package app.metrics;

public final class PlayerTransferListener {
    public final LegacyVideoPlayer player;

    public PlayerTransferListener(LegacyVideoPlayer player) {
        this.player = player;
    }
}
