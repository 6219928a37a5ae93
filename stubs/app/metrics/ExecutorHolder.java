/*
 * Stand-in for a Google Mobile Ads internals (play-services-ads, not served) holder of the executor a task stage runs on.
 */
package app.metrics;

import java.util.concurrent.Executor;

public class ExecutorHolder {
    public Executor executor;
}
