/*
 * Stand-in for the Google Mobile Ads (play-services-ads, not served) wrapper of a mediation adapter: the adapter it wraps.
 */
package app.metrics;

public class MediationAdapterWrapper {
    public final Object adapter;

    public MediationAdapterWrapper(Object adapter) {
        this.adapter = adapter;
    }
}
