/*
 * Stand-in for a Google Mobile Ads (play-services-ads, not served) submitted chain task: the
 * chain's output future under the task's source and name; it is marked started once the chain's
 * input is done.
 */
package app.metrics;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

public class ChainTask<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V> {
    public final Object source;
    public final String name;
    public volatile boolean started;

    public ChainTask(Object source, String name, ListenableFuture<V> output) {
        super(output);
        this.source = source;
        this.name = name;
    }
}
