/*
 * Stand-in for a Google Mobile Ads internals (play-services-ads, not served) ad request: its id.
 */
package app.metrics;

public class AdRequest {
    public String id;
}
