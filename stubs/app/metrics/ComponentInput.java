/*
 * Stand-in for the input a component builder takes (Google Mobile Ads (play-services-ads, not
 * served)). Type only.
 */
package app.metrics;

public interface ComponentInput {
}
