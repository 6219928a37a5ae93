/*
 * Stand-in for a Google Mobile Ads (play-services-ads, not served) pipeline output stage (type only).
 */
package app.metrics;

public interface OutputStage {
}
