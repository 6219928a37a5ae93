/*
 * Stand-in for the Google Mobile Ads internals (play-services-ads, not served) result type of an ad-loading task (type only).
 */
package app.metrics;

public interface TaskResult {
}
