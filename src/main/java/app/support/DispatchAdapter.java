/*
 * Packs a kind code and two constructor arguments into one object that can act as a listener
 * event, a guarded task, a completer attacher or a cancellation handler. Each constructor fixes
 * kind by its parameter types. Each interface method switches on kind and casts first and second
 * back to the types that constructor stored. Only the matching method should be called: invoke for
 * kinds 3 to 9, execute for 1 and 2, attachCompleter for 0 and onComplete for 10. A mismatch fails
 * with ClassCastException at a cast.
 */
package app.support;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

import com.facebook.react.bridge.Promise;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import io.invertase.firebase.dynamiclinks.ReactNativeFirebaseDynamicLinksModule;

import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import com.google.android.exoplayer2.util.ListenerSet;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;

import com.google.android.exoplayer2.source.MediaLoadData;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.android.datatransport.runtime.TransportContext;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public final class DispatchAdapter implements CallbackToFutureAdapter.Resolver, SynchronizationGuard.CriticalSection, ListenerSet.Event, OnCompleteListener {
    /**
     * Selects the behavior; it is set once by the constructor and never changes, since all three
     * fields are final.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 3:
                Timeline snapshot = (Timeline) this.first;
                Integer change = (Integer) this.second;
                int i = Player.EVENT_TIMELINE_CHANGED;
                ((Player.Listener) obj).onTimelineChanged(snapshot, change);
                return;
            case 4:
                AnalyticsListener.EventTime moment = (AnalyticsListener.EventTime) this.first;
                AnalyticsListener listener = (AnalyticsListener) obj;
                MediaLoadData loadEvent = (MediaLoadData) this.second;
                // Kinds 4 to 8 each choose one callback on the AnalyticsListener in obj, based on the
                // type the constructor stored in second.
                listener.onDownstreamFormatChanged(moment, loadEvent);
                return;
            case 5:
                AnalyticsListener.EventTime moment2 = (AnalyticsListener.EventTime) this.first;
                AnalyticsListener listener2 = (AnalyticsListener) obj;
                Exception exc = (Exception) this.second;
                listener2.onAudioSinkError(moment2, exc);
                return;
            case 6:
                AnalyticsListener.EventTime moment3 = (AnalyticsListener.EventTime) this.first;
                AnalyticsListener listener3 = (AnalyticsListener) obj;
                Tracks trackInfo = (Tracks) this.second;
                listener3.onTracksChanged(moment3, trackInfo);
                return;
            case 7:
                AnalyticsListener.EventTime moment4 = (AnalyticsListener.EventTime) this.first;
                AnalyticsListener listener4 = (AnalyticsListener) obj;
                MediaMetadata itemInfo = (MediaMetadata) this.second;
                listener4.onMediaMetadataChanged(moment4, itemInfo);
                return;
            case 8:
                AnalyticsListener.EventTime moment5 = (AnalyticsListener.EventTime) this.first;
                AnalyticsListener listener5 = (AnalyticsListener) obj;
                TrackSelectionParameters parameters = (TrackSelectionParameters) this.second;
                listener5.onTrackSelectionParametersChanged(moment5, parameters);
                return;
            default:
                // Reached by kind 9, whose second is PlaybackParameters; any other unlisted kind also
                // lands here and fails at the casts.
                AnalyticsListener.EventTime moment6 = (AnalyticsListener.EventTime) this.first;
                AnalyticsListener listener6 = (AnalyticsListener) obj;
                PlaybackParameters options = (PlaybackParameters) this.second;
                listener6.onPlaybackParametersChanged(moment6, options);
                return;
        }
    }

    @Override
    public Object execute() {
        switch (this.kind) {
            case 1:
                EventStore uploader = (EventStore) this.first;
                TransportContext destination = (TransportContext) this.second;
                // Kind 1 returns whatever the uploader's store loads for the stored destination.
                return uploader.loadBatch(destination);
            default:
                // Kind 2 reads each map entry as a String key and an Integer count and records it
                // as a drop with a fixed reason. A null store throws NullPointerException
                // before the loop, and a null count throws when unboxed.
                ClientHealthMetricsStore owner = (ClientHealthMetricsStore) this.first;
                Map map = (Map) this.second;
                Objects.requireNonNull(owner);
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    owner.recordLogEventDropped(((Integer) entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
                }
                // Kind 2 has no result, so execute returns null.
                return null;
        }
    }

    /**
     * Hands the completer out through the shared AtomicReference, then returns the stored string
     * with "-Surface" appended, e.g. "main" becomes "main-Surface".
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ((AtomicReference) this.first).set(completer);
        return ((String) this.second) + "-Surface";
    }

    public DispatchAdapter(ClientHealthMetricsStore uploader, Map map) {
        this.kind = 2;
        this.first = uploader;
        this.second = map;
    }

    public DispatchAdapter(EventStore uploader, TransportContext destination) {
        this.kind = 1;
        this.first = uploader;
        this.second = destination;
    }

    public DispatchAdapter(Timeline snapshot, Integer change) {
        this.kind = 3;
        this.first = snapshot;
        this.second = change;
    }

    /**
     * Kind 10 is used only by onComplete.
     */
    public DispatchAdapter(ReactNativeFirebaseDynamicLinksModule reactNativeFirebaseDynamicLinksModule, Promise promise) {
        this.kind = 10;
        this.first = reactNativeFirebaseDynamicLinksModule;
        this.second = promise;
    }

    public DispatchAdapter(AnalyticsListener.EventTime moment, PlaybackParameters options) {
        this.kind = 9;
        this.first = moment;
        this.second = options;
    }

    public DispatchAdapter(AnalyticsListener.EventTime moment, MediaMetadata itemInfo) {
        this.kind = 7;
        this.first = moment;
        this.second = itemInfo;
    }

    public DispatchAdapter(AnalyticsListener.EventTime moment, Tracks trackInfo) {
        this.kind = 6;
        this.first = moment;
        this.second = trackInfo;
    }

    public DispatchAdapter(AnalyticsListener.EventTime moment, TrackSelectionParameters parameters) {
        this.kind = 8;
        this.first = moment;
        this.second = parameters;
    }

    public DispatchAdapter(AnalyticsListener.EventTime moment, Exception exc) {
        this.kind = 5;
        this.first = moment;
        this.second = exc;
    }

    public DispatchAdapter(AnalyticsListener.EventTime moment, MediaLoadData loadEvent) {
        this.kind = 4;
        this.first = moment;
        this.second = loadEvent;
    }

    /**
     * Kind 0 pairs the reference that attachCompleter fills with the prefix of the name it
     * returns.
     */
    public DispatchAdapter(AtomicReference atomicReference, String str) {
        this.kind = 0;
        this.first = atomicReference;
        this.second = str;
    }

    @Override
    public void onComplete(Task cancelRequest) {
        // The cancel request is forwarded unchanged together with the module and promise stored by
        // the kind 10 constructor.
        ReactNativeFirebaseDynamicLinksModule.d((ReactNativeFirebaseDynamicLinksModule) this.first, (Promise) this.second, cancelRequest);
    }
}
