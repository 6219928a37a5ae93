/*
 * Stand-in for a Google Mobile Ads internals (play-services-ads, not served) view controller (type only).
 */
package app.metrics;

public interface Controller {
}
