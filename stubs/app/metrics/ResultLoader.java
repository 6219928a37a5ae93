/*
 * Stand-in for a Google Mobile Ads (play-services-ads, not served) ad loader: it loads a
 * component-backed result for a request and keeps the latest component.
 */
package app.metrics;

import app.bridge.TypedWrapper;

import com.google.common.util.concurrent.ListenableFuture;

public interface ResultLoader {
    Object getLatest();

    ListenableFuture load(TypedWrapper request, ComponentFactory factory, Object extra);
}
