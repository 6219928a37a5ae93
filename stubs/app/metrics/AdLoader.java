/*
 * Stand-in for the Google Mobile Ads internals (play-services-ads, not served) ad loader: its task factory, trace context and executor.
 */
package app.metrics;

import java.util.concurrent.Executor;

import flow.TaskStage;

public class AdLoader {
    public TaskFactory taskFactory;
    public TraceContext traceContext;
    public Executor executor;

    public interface TaskFactory {
        TaskStage create(com.google.android.gms.internal.ads.i0_2 stage, Object trace);
    }

    public interface TraceContext {
        Object current();
    }
}
