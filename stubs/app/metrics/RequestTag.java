/*
 * Stand-in for the tag of a Google Mobile Ads (play-services-ads, not served) ad request.
 */
package app.metrics;

public class RequestTag {
    public final String tag;

    public RequestTag(String tag) {
        this.tag = tag;
    }
}
