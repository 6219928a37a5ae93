/*
 * Stand-in for a Google Mobile Ads internals (play-services-ads, not served) view presenter (type only).
 */
package app.metrics;

public interface Presenter {
}
