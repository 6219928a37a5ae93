/*
 * Stand-in for the root (parent) component a component builder composes under (Google Mobile Ads
 * (play-services-ads, not served)). Type only.
 */
package app.metrics;

public interface ComponentRoot {
}
