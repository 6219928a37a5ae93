/*
 * Stand-in for the Google Mobile Ads internals (play-services-ads, not served) provider of the request service.
 */
package app.metrics;

public interface ServiceHolder {
    Object get();
}
