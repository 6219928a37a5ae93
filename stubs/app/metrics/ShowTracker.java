/*
 * Stand-in for a Google Mobile Ads (play-services-ads, not served) tracker told when an ad view is
 * first shown.
 */
package app.metrics;

public interface ShowTracker {
    void onShown();
}
