/*
 * Stand-in for the primary ad loader an ad loader with fallback tries first (Google Mobile Ads
 * (play-services-ads, not served)): it loads a result with an already built component.
 */
package app.metrics;

import app.bridge.TypedWrapper;

import com.google.common.util.concurrent.ListenableFuture;

public interface PrimaryLoader {
    ListenableFuture loadWithComponent(TypedWrapper request, ComponentFactory factory, LoadedComponent component);
}
