/*
 * Stand-in for a Google Mobile Ads internals (play-services-ads, not served) proxy session (type only).
 */
package app.metrics;

public interface Session {
}
