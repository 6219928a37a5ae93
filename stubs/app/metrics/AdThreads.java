/*
 * Stand-in for Google Mobile Ads (play-services-ads, not served) shared executors. The shared
 * executor runs listeners and short chain steps on the calling thread.
 */
package app.metrics;

import com.google.common.util.concurrent.MoreExecutors;

public final class AdThreads {
    public static final AdExecutor shared = MoreExecutors.directExecutor()::execute;

    private AdThreads() {
    }
}
