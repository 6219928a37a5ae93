/*
 * Stand-in for a Google Mobile Ads (play-services-ads, not served) response callback (type only).
 */
package app.metrics;

public interface ResponseCallback {
}
