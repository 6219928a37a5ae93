/*
 * Stand-in for a Google Mobile Ads (play-services-ads, not served) response parser (type only).
 */
package app.metrics;

public interface ResponseParser {
}
