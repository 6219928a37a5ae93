/*
 * Stand-in for a render configuration (Google Mobile Ads (play-services-ads, not served)). Type
 * only.
 */
package app.metrics;

public interface RenderConfig {
}
