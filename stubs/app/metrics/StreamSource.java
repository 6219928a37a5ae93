/*
 * Stand-in for the Google Mobile Ads (play-services-ads, not served) video player's stream source (type only).
 */
package app.metrics;

public interface StreamSource {
}
