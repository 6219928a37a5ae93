/*
 * Stand-in for a Google Mobile Ads internals (play-services-ads, not served) callback invoked with one argument.
 */
package app.metrics;

public interface Invocable {
    void invoke(Object argument);
}
