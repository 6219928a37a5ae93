/*
 * Stand-in for the Google Mobile Ads internals (play-services-ads, not served) executors: immediate runs work on the calling thread.
 */
package app.metrics;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Callable;

public final class Schedulers {
    public static final TaskExecutor immediate = new TaskExecutor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }

        @Override
        public AsyncResult submit(Callable callable) {
            return ListenableFutureWrapper.wrap(Futures.submit(callable, MoreExecutors.directExecutor()));
        }
    };

    private Schedulers() {
    }
}
