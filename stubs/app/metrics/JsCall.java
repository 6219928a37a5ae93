/*
 * Stand-in for a Google Mobile Ads internals (play-services-ads, not served) pending JavaScript call.
 */
package app.metrics;

public interface JsCall {
    void release();
}
