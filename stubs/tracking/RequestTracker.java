/*
 * Stand-in for a request tracker of an unidentified library the first commit inlines (not served):
 * its metrics record each request's outcome and duration.
 */
package tracking;

public class RequestTracker {
    public final Metrics metrics;

    public RequestTracker(Metrics metrics) {
        this.metrics = metrics;
    }

    public interface Metrics {
        void recordSuccess(int statusCode, long durationMs);

        void recordFailure(int statusCode, long durationMs, Object a, Object b, Object c, String errorMessage);
    }
}
