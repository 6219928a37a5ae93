/*
 * Stands in for the measurement SDK's client (play-services-measurement-sdk-api keeps it internal,
 * under an R8-renamed name, held privately by AppMeasurementSdk): the executor its work runs on (c)
 * and whether measurement is enabled. There is no measurement service here to send anything to.
 */
package xd;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class z1_2 {
    public final Executor c = Executors.newSingleThreadExecutor();
    public volatile boolean measurementEnabled = true;
}
