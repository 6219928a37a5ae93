/*
 * Stand-in for the Google Mobile Ads internals (play-services-ads, not served) last cache step: hands the cached result on unchanged.
 */
package app.metrics;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public class CacheCallback implements AsyncFunction {
    public static final CacheCallback INSTANCE = new CacheCallback();

    @Override
    public ListenableFuture apply(Object input) {
        return Futures.immediateFuture(input);
    }
}
