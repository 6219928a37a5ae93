/*
 * Stand-in for the Google Mobile Ads internals (play-services-ads, not served) settable future: a served Guava SettableFuture.
 */
package app.metrics;

import com.google.common.util.concurrent.SettableFuture;

public class SettableResult<V> extends ListenableFutureWrapper<V> {
    public SettableResult() {
        super(SettableFuture.<V>create());
    }

    public boolean set(V value) {
        return ((SettableFuture<V>) delegate).set(value);
    }

    public boolean setException(Throwable t) {
        return ((SettableFuture<V>) delegate).setException(t);
    }
}
