/*
 * Stand-in for Google Mobile Ads internals (play-services-ads, not served) request info (type only).
 */
package app.metrics;

public interface RequestInfo {
}
