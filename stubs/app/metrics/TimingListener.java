/*
 * Stand-in for a Google Mobile Ads (play-services-ads, not served) timing listener: a step number and its time.
 */
package app.metrics;

public interface TimingListener {
    void onTiming(int step, long timeMs);
}
