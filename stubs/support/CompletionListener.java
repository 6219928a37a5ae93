/*
 * Stand-in for a Google Mobile Ads internals (play-services-ads, not served) task-completion listener: runs the cleanup once the task is done.
 */
package support;

import app.metrics.RunningTask;

public class CompletionListener implements Runnable {
    public final RunningTask task;
    public final Runnable cleanup;

    public CompletionListener(RunningTask task, Runnable cleanup) {
        this.task = task;
        this.cleanup = cleanup;
    }

    @Override
    public void run() {
        cleanup.run();
    }
}
