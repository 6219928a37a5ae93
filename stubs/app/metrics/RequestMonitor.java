/*
 * Stand-in for a Google Mobile Ads internals (play-services-ads, not served) request monitor (type only).
 */
package app.metrics;

public interface RequestMonitor {
}
