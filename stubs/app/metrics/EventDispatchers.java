/*
 * Stand-in for ExoPlayer's CompositeMediaSource as ObjectHolder names it (a renamed copy the app never reaches; its argument lists match no served ExoPlayer 2.19.1 class, so it
 * stays a plain stand-in, not served under this shape): its media and DRM
 * dispatchers, and the child-to-parent period key mapping (the key itself by default).
 */
package app.metrics;

public class EventDispatchers {
    public MediaEventDispatcher mediaDispatcher;
    public MediaEventDispatcher drmDispatcher;

    public AdPeriodKey resolvePeriodKey(Object childId, AdPeriodKey periodKey) {
        return periodKey;
    }
}
