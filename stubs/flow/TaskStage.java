/*
 * Stand-in for a Google Mobile Ads internals (play-services-ads, not served) task stage: then names the work and its executor, build starts it.
 */
package flow;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import app.metrics.RunningTask;

public class TaskStage {
    public Object host;
    private Callable<?> work;
    private Executor executor;

    public TaskStage then(Callable<?> work, Executor executor) {
        this.work = work;
        this.executor = executor;
        return this;
    }

    public RunningTask build() {
        return new RunningTask(Futures.submit(work, executor));
    }
}
