/*
 * Stand-in for Google Mobile Ads internals (play-services-ads, not served) ad request config: params, slot id and format params.
 */
package app.metrics;

public class AdRequestInfoImpl {
    public Object requestParams;
    public String slotId;
    public Object formatParams;
}
