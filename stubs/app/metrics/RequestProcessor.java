/*
 * Stand-in for a Google Mobile Ads (play-services-ads, not served) request processor (type only).
 */
package app.metrics;

public interface RequestProcessor {
}
