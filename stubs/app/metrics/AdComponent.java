/*
 * Stand-in for a Google Mobile Ads (play-services-ads, not served) ad component: what a component
 * builder builds. Type only.
 */
package app.metrics;

public interface AdComponent {
}
