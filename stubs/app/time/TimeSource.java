/*
 * Stand-in for a Google Mobile Ads (play-services-ads, not served) clock. Type only.
 */
package app.time;

public interface TimeSource {
}
