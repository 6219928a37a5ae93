/*
 * Holds the target callback and the set of event names that FilteredEventListener lets through,
 * and subscribes that listener to the bus when constructed.
 */
package analytics.events;

import app.analytics.AnalyticsLogger;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.HashSet;
import java.util.Set;

public final class EventFilter {

    public final AnalyticsLogger.Callback target;
    public final Set seenEvents;

    public EventFilter(AppMeasurementSdk eventBus, AnalyticsLogger.Callback target) {
        this.target = target;
        // The set starts empty, so the listener forwards nothing until names are added.
        this.seenEvents = new HashSet();
        eventBus.registerOnMeasurementEventListener(new FilteredEventListener(this));
    }
}
