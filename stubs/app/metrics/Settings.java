/*
 * Stand-in for Google Mobile Ads internals (play-services-ads, not served) settings (type only).
 */
package app.metrics;

public interface Settings {
}
