/*
 * Holds a final ProgressSink and two mutable timestamps, both of which start at -1.
 */
package app.metrics;

public final class ProgressTracker {

    public long lastSampleUs;
    public long lastUpdateUs;
    public final ProgressSink tracker;

    public ProgressTracker(ProgressSink progressListener) {
        this.tracker = progressListener;
        this.lastSampleUs = -1L;
        this.lastUpdateUs = -1L;
    }
}
