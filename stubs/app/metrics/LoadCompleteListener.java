/*
 * Stand-in for a Google Mobile Ads (play-services-ads, not served) listener: told when an ad web view finished loading.
 */
package app.metrics;

public interface LoadCompleteListener {
    void onLoadComplete(boolean loaded);
}
