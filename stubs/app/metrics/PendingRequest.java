/*
 * Stand-in for the Google Mobile Ads internals (play-services-ads, not served) shared pending request: started once, with one shared future.
 */
package app.metrics;

public class PendingRequest {
    public final Object lock = new Object();
    public boolean started;
    public AdRequest request;
    public Feature feature;
    public final SettableResult future = new SettableResult();

    public interface Feature {
        void start();
    }
}
