/*
 * Stand-in for the Google Mobile Ads (play-services-ads, not served) tracker that chain tasks are
 * registered with when submitted.
 */
package app.metrics;

public interface TaskTracker {
    void track(ChainTask<?> task);
}
