/*
 * Stand-in for the request configuration of a Google Mobile Ads (play-services-ads, not served) ad
 * component: request parameters, cache key and options.
 */
package app.metrics;

public class RequestConfig {
    public final Object params;
    public final Object key;
    public final Object options;

    public RequestConfig(Object params, Object key, Object options) {
        this.params = params;
        this.key = key;
        this.options = options;
    }
}
