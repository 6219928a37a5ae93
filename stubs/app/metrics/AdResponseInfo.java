/*
 * Stand-in for Google Mobile Ads (play-services-ads, not served) ad response info: the query id of the ad request.
 */
package app.metrics;

public class AdResponseInfo {
    public String queryId;
}
