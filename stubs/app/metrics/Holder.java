/*
 * Stand-in for a Google Mobile Ads internals (play-services-ads, not served) holder of a source config (type only).
 */
package app.metrics;

public interface Holder {
}
