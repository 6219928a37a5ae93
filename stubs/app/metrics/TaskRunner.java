/*
 * Stand-in for a Google Mobile Ads (play-services-ads, not served) task runner: the executor it runs work on, and the task it runs.
 */
package app.metrics;

import java.util.concurrent.Executor;

public class TaskRunner implements Runnable {
    public final Executor executor;
    public final Runnable task;

    public TaskRunner(Executor executor, Runnable task) {
        this.executor = executor;
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
