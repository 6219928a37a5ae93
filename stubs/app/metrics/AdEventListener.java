/*
 * Stand-in for a Google Mobile Ads (play-services-ads, not served) listener: told when a new JavaScript engine failed to load.
 */
package app.metrics;

public interface AdEventListener {
    void onEngineLoadFailed();
}
