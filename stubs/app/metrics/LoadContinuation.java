/*
 * Stand-in for the continuation of a Google Mobile Ads (play-services-ads, not served) ad loader
 * with fallback: once the primary load is done, its result (a preloaded result or null) goes back
 * to the loader, with the component and the load record as request info.
 */
package app.metrics;

import app.bridge.TypedWrapper;
import app.bridge2.RequestChain;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public class LoadContinuation implements AsyncFunction<Object, Object> {
    private final RequestChain target;
    private final TypedWrapper request;
    private final LoadRecord record;
    private final ComponentFactory factory;
    private final LoadedComponent component;

    public LoadContinuation(RequestChain target, TypedWrapper request, LoadRecord record, ComponentFactory factory,
            LoadedComponent component) {
        this.target = target;
        this.request = request;
        this.record = record;
        this.factory = factory;
        this.component = component;
    }

    @Override
    public ListenableFuture<Object> apply(Object primaryResult) {
        return target.continueLoad(new LoadOutcome(component, (PreloadedResult) primaryResult, record), request);
    }
}
