/*
 * Keeps the target that ParamEventListener sends to, and subscribes that listener to the given bus
 * when built.
 */
package analytics.events;

import app.analytics.AnalyticsLogger;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class ParamEventFilter {

    public final AnalyticsLogger.Callback target;

    public ParamEventFilter(AppMeasurementSdk eventBus, AnalyticsLogger.Callback target) {
        this.target = target;
        eventBus.registerOnMeasurementEventListener(new ParamEventListener(this));
    }
}
