/*
 * Keeps the target that ParamEventListener sends to, and subscribes that listener to the given bus
 * when built.
 */
package analytics.events;

import app.analytics.AnalyticsLogger;
import eventbus.EventBus;

public final class ParamEventFilter {

    public final AnalyticsLogger.Callback target;

    public ParamEventFilter(EventBus eventBus, AnalyticsLogger.Callback target) {
        this.target = target;
        eventBus.subscribe(new ParamEventListener(this));
    }
}
