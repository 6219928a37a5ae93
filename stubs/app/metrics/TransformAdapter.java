/*
 * Stand-in for a Google Mobile Ads (play-services-ads, not served) adapter that lets a synchronous
 * function serve as an asynchronous chain step (kind 0): the function's result comes back as an
 * immediate future.
 */
package app.metrics;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public class TransformAdapter implements AsyncFunction<Object, Object> {
    private final Function<Object, Object> function;
    private final int kind;

    public TransformAdapter(Function function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public ListenableFuture<Object> apply(Object input) {
        return Futures.immediateFuture(function.apply(input));
    }
}
