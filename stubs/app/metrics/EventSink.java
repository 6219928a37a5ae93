/*
 * Stand-in for the Google Mobile Ads internals (play-services-ads, not served) event sink.
 */
package app.metrics;

public interface EventSink {
    void send(EventFields fields);
}
