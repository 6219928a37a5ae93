/*
 * Stand-in for the Google Mobile Ads (play-services-ads, not served) chain runner whose tasks,
 * when given no name, take their source's name.
 */
package app.metrics;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class NamedChainRunner extends ChainRunner {
    public NamedChainRunner(Executor executor, ScheduledExecutorService scheduler, TaskTracker tracker) {
        super(executor, scheduler, tracker);
    }
}
