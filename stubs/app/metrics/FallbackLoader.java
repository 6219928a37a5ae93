/*
 * Stand-in for the ad loader an ad loader with fallback turns to when the primary gives no
 * preloaded result (Google Mobile Ads (play-services-ads, not served)): it loads a result with an
 * already built component.
 */
package app.metrics;

import app.bridge.TypedWrapper;

import com.google.common.util.concurrent.ListenableFuture;

public interface FallbackLoader {
    ListenableFuture loadWithComponent(TypedWrapper request, ComponentFactory factory, LoadedComponent component);
}
