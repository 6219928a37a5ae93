/*
 * Stand-in for the Google Mobile Ads (play-services-ads, not served) video player's stream source factory.
 */
package app.metrics;

public interface StreamSourceFactory {
    StreamSource createStreamSource();
}
