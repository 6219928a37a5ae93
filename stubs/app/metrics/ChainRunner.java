/*
 * Stand-in for the Google Mobile Ads (play-services-ads, not served) runner of future chains: the
 * executor chain steps run on, the scheduler for timeouts, and the tracker submitted tasks are
 * registered with.
 */
package app.metrics;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class ChainRunner {
    public final Executor executor;
    public final ScheduledExecutorService scheduler;
    public final TaskTracker tracker;

    public ChainRunner(Executor executor, ScheduledExecutorService scheduler, TaskTracker tracker) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.tracker = tracker;
    }
}
