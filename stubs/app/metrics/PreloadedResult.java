/*
 * Stand-in for a Google Mobile Ads (play-services-ads, not served) preloaded ad result, whose
 * event sink is pointed at a component's event source.
 */
package app.metrics;

public class PreloadedResult {
    public interface EventSink {
        void setSource(Object source);
    }

    public final EventSink eventSink;

    public PreloadedResult(EventSink eventSink) {
        this.eventSink = eventSink;
    }
}
