/*
 * Stand-in for a Google Mobile Ads internals (play-services-ads, not served) supplier of an asynchronous result.
 */
package app.metrics;

public interface CacheLoader {
    AsyncResult loadCache();
}
