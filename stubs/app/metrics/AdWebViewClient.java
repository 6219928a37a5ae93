/*
 * Stand-in for the Google Mobile Ads (play-services-ads, not served) ad web view client: finishLoading marks the page loaded.
 */
package app.metrics;

public class AdWebViewClient {
    public boolean finished;

    public void finishLoading() {
        finished = true;
    }
}
