/*
 * Packs a kind code and two constructor arguments into one object that can act as a listener
 * event, a guarded task, a completer attacher or a cancellation handler. Each constructor fixes
 * kind by its parameter types. Each interface method switches on kind and casts first and second
 * back to the types that constructor stored. Only the matching method should be called: invoke for
 * kinds 3 to 9, execute for 1 and 2, attachCompleter for 0 and handle for 10. A mismatch fails
 * with ClassCastException at a cast.
 */
package app.support;

import analytics.EventListener;

import com.facebook.react.bridge.Promise;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import guard.Guard;

import io.invertase.firebase.dynamiclinks.ReactNativeFirebaseDynamicLinksModule;

import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import listeners.Listeners;

import media.ChangeInfo;

import metrics.DropEvent;

import player.ItemInfo;
import player.Parameters;
import player.Player;
import player.PlayerCore;
import player.StateSnapshot;
import player.TrackInfo;

import source.LoadEvent;

import tasks.CancelRequest;
import tasks.Cancellable;

import transport.Destination;

import upload.Uploader;

public final class DispatchAdapter implements CallbackToFutureAdapter.Resolver, Guard.Section, Listeners.Event, Cancellable {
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
                StateSnapshot snapshot = (StateSnapshot) this.first;
                ChangeInfo change = (ChangeInfo) this.second;
                int i = PlayerCore.FLAGS;
                ((Player.Listener) obj).onChanged(snapshot.payload, change);
                return;
            case 4:
                EventListener.Moment moment = (EventListener.Moment) this.first;
                EventListener listener = (EventListener) obj;
                LoadEvent loadEvent = (LoadEvent) this.second;
                // Kinds 4 to 8 each choose one callback on the EventListener in obj, based on the
                // type the constructor stored in second.
                listener.onSourceEvent();
                return;
            case 5:
                EventListener.Moment moment2 = (EventListener.Moment) this.first;
                EventListener listener2 = (EventListener) obj;
                Exception exc = (Exception) this.second;
                listener2.onError();
                return;
            case 6:
                EventListener.Moment moment3 = (EventListener.Moment) this.first;
                EventListener listener3 = (EventListener) obj;
                TrackInfo trackInfo = (TrackInfo) this.second;
                listener3.onTracksChanged();
                return;
            case 7:
                EventListener.Moment moment4 = (EventListener.Moment) this.first;
                EventListener listener4 = (EventListener) obj;
                ItemInfo itemInfo = (ItemInfo) this.second;
                listener4.onItemChanged();
                return;
            case 8:
                EventListener.Moment moment5 = (EventListener.Moment) this.first;
                EventListener listener5 = (EventListener) obj;
                Parameters parameters = (Parameters) this.second;
                listener5.onParametersChanged();
                return;
            default:
                // Reached by kind 9, whose second is Player.Options; any other unlisted kind also
                // lands here and fails at the casts.
                EventListener.Moment moment6 = (EventListener.Moment) this.first;
                EventListener listener6 = (EventListener) obj;
                Player.Options options = (Player.Options) this.second;
                listener6.onOptionsChanged();
                return;
        }
    }

    @Override
    public Object execute() {
        switch (this.kind) {
            case 1:
                Uploader uploader = (Uploader) this.first;
                Destination destination = (Destination) this.second;
                // Kind 1 returns whatever the uploader's store loads for the stored destination.
                return uploader.store.load(destination);
            default:
                // Kind 2 reads each map entry as a String key and an Integer count and records it
                // as a drop with a fixed reason. A null uploader throws NullPointerException
                // before the loop, and a null count throws when unboxed.
                Uploader owner = (Uploader) this.first;
                Map map = (Map) this.second;
                Objects.requireNonNull(owner);
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    owner.statsStore.recordDrop(((Integer) entry.getValue()).intValue(), DropEvent.Reason.INVALID_PAYLOD, (String) entry.getKey());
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

    public DispatchAdapter(Uploader uploader, Map map) {
        this.kind = 2;
        this.first = uploader;
        this.second = map;
    }

    public DispatchAdapter(Uploader uploader, Destination destination) {
        this.kind = 1;
        this.first = uploader;
        this.second = destination;
    }

    public DispatchAdapter(StateSnapshot snapshot, ChangeInfo change) {
        this.kind = 3;
        this.first = snapshot;
        this.second = change;
    }

    /**
     * Kind 10 is used only by handle.
     */
    public DispatchAdapter(ReactNativeFirebaseDynamicLinksModule reactNativeFirebaseDynamicLinksModule, Promise promise) {
        this.kind = 10;
        this.first = reactNativeFirebaseDynamicLinksModule;
        this.second = promise;
    }

    public DispatchAdapter(EventListener.Moment moment, Player.Options options) {
        this.kind = 9;
        this.first = moment;
        this.second = options;
    }

    public DispatchAdapter(EventListener.Moment moment, ItemInfo itemInfo) {
        this.kind = 7;
        this.first = moment;
        this.second = itemInfo;
    }

    public DispatchAdapter(EventListener.Moment moment, TrackInfo trackInfo) {
        this.kind = 6;
        this.first = moment;
        this.second = trackInfo;
    }

    public DispatchAdapter(EventListener.Moment moment, Parameters parameters) {
        this.kind = 8;
        this.first = moment;
        this.second = parameters;
    }

    public DispatchAdapter(EventListener.Moment moment, Exception exc) {
        this.kind = 5;
        this.first = moment;
        this.second = exc;
    }

    public DispatchAdapter(EventListener.Moment moment, LoadEvent loadEvent) {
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
    public void handle(CancelRequest cancelRequest) {
        // The cancel request is forwarded unchanged together with the module and promise stored by
        // the kind 10 constructor.
        ReactNativeFirebaseDynamicLinksModule.d((ReactNativeFirebaseDynamicLinksModule) this.first, (Promise) this.second, cancelRequest);
    }
}
