/*
 * Stands in for Firebase's AnalyticsConnectorImpl (Firebase Analytics is not served): the shared
 * connector (logger, set by whoever makes one) and the measurement client it drives (core.a).
 * Nothing in this app makes one, so logger stays null.
 */
package app.analytics;

import xd.z1_2;

public abstract class AnalyticsImpl implements AnalyticsLogger {
    public static AnalyticsLogger logger;

    public final Sdk core = new Sdk();

    public static final class Sdk {
        public final z1_2 a = new z1_2();
    }
}
