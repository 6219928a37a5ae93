/*
 * Stand-in for a Google Mobile Ads (play-services-ads, not served) ad configuration (type only).
 */
package app.metrics;

public class AdConfiguration {
}
