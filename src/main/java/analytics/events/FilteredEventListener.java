/*
 * Event-bus listener for an EventFilter. Events whose name is not in the filter's seenEvents set
 * are dropped. Other events have their name mapped through EventNames.lookup, falling back to the
 * raw name when lookup returns null, and are sent to the filter's target as message 2 in a Bundle
 * under "events".
 */
package analytics.events;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import support.EventNames;

import java.util.Set;

public final class FilteredEventListener implements AppMeasurementSdk.OnEventListener {

    public final EventFilter sink;

    public FilteredEventListener(EventFilter filter) {
        sink = filter;
    }

    @Override
    public final void onEvent(String key, String event, Bundle params, long nanoTime) {
        if (!sink.seenEvents.contains(event)) {
            return;
        }
        Bundle bundle = new Bundle();
        Set blockedEvents = Schema.blockedEvents;
        String mappedEvent = EventNames.lookup(event);
        bundle.putString("events", mappedEvent != null ? mappedEvent : event);
        sink.target.send(2, bundle);
    }
}
