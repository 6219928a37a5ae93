/*
 * Contract for logging events and user properties tagged with a source string, and for registering
 * callbacks that yield a Token.
 */
package app.analytics;

import android.os.Bundle;

public interface AnalyticsLogger {
    void logEvent(String source, String name, Bundle params);

    Token registerCallback(String source, Callback callback);

    void logUserProperty(String source, String name, Object value);

    interface Callback {
        void send(int message, Bundle extras);
    }

    interface Token {
    }
}
