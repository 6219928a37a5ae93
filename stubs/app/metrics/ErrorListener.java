/*
 * Stand-in for a Google Mobile Ads internals (play-services-ads, not served) listener of parse failures.
 */
package app.metrics;

public interface ErrorListener {
    void onParseError(Throwable t);
}
