/*
 * Stand-in for ExoPlayer's MediaSourceEventListener as ObjectHolder names it (a renamed copy the app never reaches; its argument lists match no served ExoPlayer 2.19.1 class, so it
 * stays a plain stand-in, not served under this shape).
 */
package app.metrics;

import java.io.IOException;

public interface MediaEventListener {
    void onLoadStarted(int windowIndex, AdPeriodKey periodKey, LoadEventDetails loadEvent, MediaLoadDetails mediaLoad);

    void onLoadCompleted(int windowIndex, AdPeriodKey periodKey, LoadEventDetails loadEvent, MediaLoadDetails mediaLoad);

    void onLoadCanceled(int windowIndex, AdPeriodKey periodKey, LoadEventDetails loadEvent, MediaLoadDetails mediaLoad);

    void onLoadError(int windowIndex, AdPeriodKey periodKey, LoadEventDetails loadEvent, MediaLoadDetails mediaLoad, IOException error, boolean wasCanceled);

    void onUpstreamDiscarded(int windowIndex, AdPeriodKey periodKey, MediaLoadDetails mediaLoad);
}
