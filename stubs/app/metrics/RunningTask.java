/*
 * Stand-in for a running Google Mobile Ads internals (play-services-ads, not served) task stage: a future over the stage's work.
 */
package app.metrics;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

public class RunningTask extends ForwardingListenableFuture {
    public final ListenableFuture future;

    public RunningTask(ListenableFuture future) {
        this.future = future;
    }

    @Override
    protected ListenableFuture delegate() {
        return future;
    }
}
