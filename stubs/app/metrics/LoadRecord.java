/*
 * Stand-in for a Google Mobile Ads (play-services-ads, not served) record of one ad load: the
 * factory, request, request parameters, cache key, executor and options it was made with.
 */
package app.metrics;

import app.bridge.TypedWrapper;

import java.util.concurrent.Executor;

public class LoadRecord<T> {
    public final ComponentFactory factory;
    public final TypedWrapper request;
    public final Object params;
    public final Object key;
    public final Executor executor;
    public final Object options;
    public final T extra;

    public LoadRecord(ComponentFactory factory, TypedWrapper request, Object params, Object key, Executor executor,
            Object options, T extra) {
        this.factory = factory;
        this.request = request;
        this.params = params;
        this.key = key;
        this.executor = executor;
        this.options = options;
        this.extra = extra;
    }
}
