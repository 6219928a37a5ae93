/*
 * Stand-in for a Google Mobile Ads (play-services-ads, not served) task scheduler (type only).
 */
package app.metrics;

public interface TaskScheduler {
}
