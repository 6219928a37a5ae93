/*
 * Stand-in for ExoPlayer's MediaSourceEventListener.EventDispatcher and DrmSessionEventListener.EventDispatcher
 * as ObjectHolder names them (a renamed copy the app never reaches; its argument lists match no served ExoPlayer 2.19.1 class, so it
 * stays a plain stand-in, not served under this shape): the listeners, a window and a period key; type 0 is media, 1 is DRM.
 */
package app.metrics;

import java.io.IOException;
import java.util.List;

public class MediaEventDispatcher {
    public final List<MediaEventListener> listeners;
    public final int windowIndex;
    public final AdPeriodKey periodKey;
    public final int type;

    public MediaEventDispatcher(List<MediaEventListener> listeners, int windowIndex, AdPeriodKey periodKey, int type) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.periodKey = periodKey;
        this.type = type;
    }

    public MediaEventDispatcher withMediaWindow(int windowIndex, AdPeriodKey periodKey) {
        return new MediaEventDispatcher(listeners, windowIndex, periodKey, 0);
    }

    public MediaEventDispatcher withDrmWindow(int windowIndex, AdPeriodKey periodKey) {
        return new MediaEventDispatcher(listeners, windowIndex, periodKey, 1);
    }

    public void onStarted(LoadEventDetails loadEvent, MediaLoadDetails mediaLoad) {
        for (MediaEventListener listener : listeners) {
            listener.onLoadStarted(windowIndex, periodKey, loadEvent, mediaLoad);
        }
    }

    public void onCompleted(LoadEventDetails loadEvent, MediaLoadDetails mediaLoad) {
        for (MediaEventListener listener : listeners) {
            listener.onLoadCompleted(windowIndex, periodKey, loadEvent, mediaLoad);
        }
    }

    public void onCanceled(LoadEventDetails loadEvent, MediaLoadDetails mediaLoad) {
        for (MediaEventListener listener : listeners) {
            listener.onLoadCanceled(windowIndex, periodKey, loadEvent, mediaLoad);
        }
    }

    public void onError(LoadEventDetails loadEvent, MediaLoadDetails mediaLoad, IOException error, boolean wasCanceled) {
        for (MediaEventListener listener : listeners) {
            listener.onLoadError(windowIndex, periodKey, loadEvent, mediaLoad, error, wasCanceled);
        }
    }

    public void onUpstreamDiscarded(MediaLoadDetails mediaLoad) {
        for (MediaEventListener listener : listeners) {
            listener.onUpstreamDiscarded(windowIndex, periodKey, mediaLoad);
        }
    }
}
