/*
 * Handles an event by reading a boolean flag from its payload. It then hands that flag, wrapped in
 * a q1_2 task, to the executor of the upload session held by the shared AnalyticsImpl logger.
 */
package app.analytics;

import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import java.util.Objects;

import xd.q1_2;
import xd.z1_2;

public final class BackgroundDispatcher implements EventHandler<DataCollectionDefaultChange> {
    public static final BackgroundDispatcher instance = new BackgroundDispatcher();

    @Override
    public final void handle(Event<DataCollectionDefaultChange> eventData) {
        boolean enabled = eventData.getPayload().enabled;
        // The static logger is read under the AnalyticsImpl class lock. With no logger set, this
        // fails with NullPointerException; with a logger of another type, the cast fails.
        synchronized (AnalyticsImpl.class) {
            AnalyticsLogger analyticsLogger = AnalyticsImpl.logger;
            Objects.requireNonNull(analyticsLogger, "null reference");
            AnalyticsImpl analyticsImpl = (AnalyticsImpl) analyticsLogger;
            z1_2 uploadSession = analyticsImpl.core.a;
            Objects.requireNonNull(uploadSession);
            uploadSession.c.execute(new q1_2(uploadSession, enabled));
        }
    }
}
