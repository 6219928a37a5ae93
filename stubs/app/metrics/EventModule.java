/*
 * Stand-in for the ad-event module a Google Mobile Ads (play-services-ads, not served) component
 * is built from (a Dagger module). Type only.
 */
package app.metrics;

public class EventModule {
}
