/*
 * Stand-in for a Google Mobile Ads internals (play-services-ads, not served) callback that accepts one value.
 */
package app.metrics;

public interface Consumer {
    void accept(Object value);
}
