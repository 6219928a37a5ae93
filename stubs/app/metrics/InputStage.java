/*
 * Stand-in for a Google Mobile Ads (play-services-ads, not served) pipeline input stage (type only).
 */
package app.metrics;

public interface InputStage {
}
