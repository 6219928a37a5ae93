/*
 * Passes each MarkerInterface on to every listener held in detectors, in insertion order.
 */
package app.encoding;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DetectorGroup implements DetectorListener {
    public final List detectors = new ArrayList();

    public DetectorGroup(Context context, LoggingOptions loggingOptions) {
        // Without Firelog enabled the list stays empty and dispatch does nothing.
        if (loggingOptions.getEnableFirelog()) {
            this.detectors.add(new BarcodeDetectorImpl(context, loggingOptions));
        }
    }

    @Override // app.encoding.DetectorListener
    public final void dispatch(MarkerInterface markerInterface) {
        Iterator it = this.detectors.iterator();
        // Each element is cast to DetectorListener; an exception from one listener stops delivery
        // to the rest.
        while (it.hasNext()) {
            ((DetectorListener) it.next()).dispatch(markerInterface);
        }
    }
}
