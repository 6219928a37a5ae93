/*
 * Stand-in for a Google Mobile Ads internals (play-services-ads, not served) Dagger module (type only).
 */
package app.metrics;

public interface Module {
}
