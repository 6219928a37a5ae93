/*
 * Stand-in for the request state of a Google Mobile Ads (play-services-ads, not served) ad
 * component; a loader attaches the request info to it.
 */
package app.metrics;

public class RequestState {
    public Object requestInfo;
}
