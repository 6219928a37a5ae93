/*
 * Stand-in for a Google Mobile Ads (play-services-ads, not served) web view message handler (type only).
 */
package app.metrics;

public interface MessageHandler {
}
