/*
 * Stand-in for the Google Mobile Ads internals (play-services-ads, not served) factory of event maps.
 */
package app.metrics;

import app.bridge.TypedWrapper;

public interface Factory {
    TypedWrapper create();
}
