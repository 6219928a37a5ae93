/*
 * Handles an event by reading a boolean flag from its payload. It then hands that flag, wrapped in
 * a q1_2 task, to the executor of the upload session held by the shared AnalyticsImpl logger.
 */
package app.analytics;

import java.util.Objects;

import xd.q1_2;
import xd.z1_2;

public final class BackgroundDispatcher implements zg.b_2 {
    public static final BackgroundDispatcher instance = new BackgroundDispatcher();

    @Override
    public final void a(zg.a_2 eventData) {
        boolean enabled = ((tf.b_2) eventData.b).a;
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
