/*
 * Stand-in for the Google Mobile Ads internals (play-services-ads, not served) listening executor: an Executor whose submit returns an AsyncResult.
 */
package app.metrics;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
    AsyncResult submit(Callable callable);
}
