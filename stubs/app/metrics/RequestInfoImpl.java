/*
 * Stand-in for Google Mobile Ads internals (play-services-ads, not served) request info built from a request config and a source config.
 */
package app.metrics;

public class RequestInfoImpl implements RequestInfo {
    public final Object requestParams;
    public final String slotId;
    public final int requestCount;
    public final Object extras;
    public final Object formatParams;

    public RequestInfoImpl(Object requestParams, String slotId, int requestCount, Object extras, Object formatParams) {
        this.requestParams = requestParams;
        this.slotId = slotId;
        this.requestCount = requestCount;
        this.extras = extras;
        this.formatParams = formatParams;
    }
}
