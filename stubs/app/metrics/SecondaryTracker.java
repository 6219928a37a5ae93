/*
 * Stand-in for the second of the two Google Mobile Ads (play-services-ads, not served) trackers
 * that record an ad event.
 */
package app.metrics;

public interface SecondaryTracker {
    void record();
}
