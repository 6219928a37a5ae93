/*
 * Stand-in for a render context (Google Mobile Ads (play-services-ads, not served)). Type only.
 */
package app.metrics;

public interface RenderContext {
}
