/*
 * Stands in for play-services-measurement-api's AnalyticsConnectorImpl as the app's inlined
 * connector code reaches into it: the shared connector (logger, set by whoever makes one) and the
 * measurement client it drives (core.a). The served class keeps that instance private and its
 * AppMeasurementSdk package-private, and AppMeasurementSdk keeps its client private, so they can't
 * be reached publicly. Nothing in this app makes one, so logger stays null.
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
