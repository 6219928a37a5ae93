/*
 * Stand-in for a render listener (Google Mobile Ads (play-services-ads, not served)). Type only.
 */
package app.metrics;

public interface RenderListener {
}
