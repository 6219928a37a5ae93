/*
 * Stand-in for a Google Mobile Ads (play-services-ads, not served) chain step (kind 3) that
 * ignores its input and hands on a given future.
 */
package app.metrics;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public class FutureReturner implements AsyncFunction<Object, Object> {
    private final ListenableFuture<?> future;
    private final int kind;

    public FutureReturner(ListenableFuture<?> future, int kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public ListenableFuture<Object> apply(Object input) {
        return (ListenableFuture<Object>) future;
    }
}
