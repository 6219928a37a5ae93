/*
 * Stand-in for a Google Mobile Ads internals (play-services-ads, not served) view binding (type only).
 */
package app.metrics;

public interface Binding {
}
