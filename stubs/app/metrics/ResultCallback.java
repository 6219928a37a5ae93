/*
 * Stand-in for the Google Mobile Ads internals (play-services-ads, not served) listener run when a shared pending request's future completes. Nothing is
 * held for the request here, so it has nothing to release.
 */
package app.metrics;

public class ResultCallback implements Runnable {
    public final PendingRequest pending;

    public ResultCallback(PendingRequest pending) {
        this.pending = pending;
    }

    @Override
    public void run() {
    }
}
