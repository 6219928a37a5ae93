/*
 * Stand-in for the Google Mobile Ads internals (play-services-ads, not served) error-message mapper: a code for a message, or null.
 */
package app.metrics;

public interface ErrorMapper {
    String map(String message);
}
