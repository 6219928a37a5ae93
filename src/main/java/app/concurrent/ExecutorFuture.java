/*
 * Extends Future with a way to register a listener Runnable together with the Executor it should
 * run on.
 */
package app.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ExecutorFuture<V> extends Future<V> {
    /**
     * Takes both the listener and the executor in one call, so any listener registration must name
     * where it will run.
     */
    void execute(Runnable listener, Executor executor);
}
