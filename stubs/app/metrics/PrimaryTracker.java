/*
 * Stand-in for the first of the two Google Mobile Ads (play-services-ads, not served) trackers
 * that record an ad event.
 */
package app.metrics;

public interface PrimaryTracker {
    void record();
}
