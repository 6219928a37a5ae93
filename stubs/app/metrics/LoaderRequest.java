/*
 * Stand-in for the request an ad loader builds a component for (Google Mobile Ads (play-services-
 * ads, not served)). Type only.
 */
package app.metrics;

public interface LoaderRequest {
}
