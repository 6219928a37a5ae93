/*
 * Stand-in for a Google Mobile Ads internals (play-services-ads, not served) cache lookup result: the cache key and the request info.
 */
package app.metrics;

public class CachedResult {
    public final Object key;
    public final RequestInfo requestInfo;

    public CachedResult(Object key, RequestInfo requestInfo) {
        this.key = key;
        this.requestInfo = requestInfo;
    }
}
