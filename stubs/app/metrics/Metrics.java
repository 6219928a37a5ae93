/*
 * Stand-in for the Google Mobile Ads internals (play-services-ads, not served) metrics sink of the reflective proxy: timings and errors by code.
 */
package app.metrics;

public interface Metrics {
    void record(int code, long elapsedMs);

    void recordError(int code, long elapsedMs, Exception e);
}
