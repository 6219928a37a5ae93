/*
 * Stand-in for the Google Mobile Ads internals (play-services-ads, not served) FluentFuture: an AsyncResult over any served Guava ListenableFuture.
 */
package app.metrics;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

public class ListenableFutureWrapper<V> extends ForwardingListenableFuture<V> implements AsyncResult<V> {
    public final ListenableFuture<V> delegate;

    public ListenableFutureWrapper(ListenableFuture<V> delegate) {
        this.delegate = delegate;
    }

    public static <V> ListenableFutureWrapper<V> wrap(ListenableFuture<V> future) {
        if (future instanceof ListenableFutureWrapper) {
            return (ListenableFutureWrapper<V>) future;
        }
        return new ListenableFutureWrapper<>(future);
    }

    @Override
    protected ListenableFuture<V> delegate() {
        return delegate;
    }
}
