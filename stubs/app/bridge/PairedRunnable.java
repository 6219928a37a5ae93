/*
 * Stand-in for a Google Mobile Ads (play-services-ads, not served) runnable over a chain and its
 * submitted task: run once the chain's input is done, it marks the task started.
 */
package app.bridge;

import app.metrics.ChainTask;

public class PairedRunnable implements Runnable {
    private final Object chain;
    private final ChainTask<?> task;

    public PairedRunnable(Object chain, ChainTask<?> task) {
        this.chain = chain;
        this.task = task;
    }

    @Override
    public void run() {
        task.started = true;
    }
}
