/*
 * Stands in for the measurement SDK's event-listener registration (AppMeasurementSdk's
 * registerOnMeasurementEventListener and its OnEventListener; Firebase Analytics is not served).
 * The measurement service that would post the events is not here.
 */
package eventbus;

import android.os.Bundle;

public interface EventBus {
    void subscribe(Listener listener);

    interface Listener {
        void onEvent(String origin, String name, Bundle params, long timestamp);
    }
}
