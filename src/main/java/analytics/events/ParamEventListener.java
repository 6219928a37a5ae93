/*
 * Event-bus listener that forwards each keyed event not in Schema.blockedEvents to its
 * ParamEventFilter's target as message 3, in a Bundle holding the event name, the timestamp and
 * the parameter bundle.
 */
package analytics.events;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.HashSet;

public final class ParamEventListener implements AppMeasurementSdk.OnEventListener {

    public final ParamEventFilter sink;

    public ParamEventListener(ParamEventFilter filter) {
        sink = filter;
    }

    @Override
    public final void onEvent(String key, String event, Bundle params, long timestamp) {
        // Events with a null key are dropped before the block-list check runs.
        if (key == null) {
            return;
        }
        if (((HashSet) Schema.blockedEvents).contains(event)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("name", event);
        bundle.putLong("timestampInMillis", timestamp);
        bundle.putBundle("params", params);
        sink.target.send(3, bundle);
    }
}
