/*
 * Stand-in for the Google Mobile Ads internals (play-services-ads, not served) step that replaces an ExecutionException by its cause.
 */
package app.metrics;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public class CauseExtractor implements AsyncFunction {
    public static final CauseExtractor INSTANCE = new CauseExtractor();

    @Override
    public ListenableFuture apply(Object input) {
        Throwable t = (Throwable) input;
        return Futures.immediateFailedFuture(t.getCause() != null ? t.getCause() : t);
    }
}
