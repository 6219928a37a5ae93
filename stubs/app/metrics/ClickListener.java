/*
 * Stand-in for a Google Mobile Ads (play-services-ads, not served) ad click listener.
 */
package app.metrics;

public interface ClickListener {
    void onClicked();
}
