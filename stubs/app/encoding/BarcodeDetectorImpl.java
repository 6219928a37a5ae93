/*
 * Stand-in for ML Kit's Firelog event logger, which uploads log events to Google's telemetry
 * service (inside mlkit common, not callable API): it only notes each event in the log, nothing
 * is sent.
 */
package app.encoding;

import android.content.Context;
import android.util.Log;

public final class BarcodeDetectorImpl implements DetectorListener {
    public final Context context;
    public final LoggingOptions options;

    public BarcodeDetectorImpl(Context context, LoggingOptions options) {
        this.context = context;
        this.options = options;
    }

    @Override
    public void dispatch(MarkerInterface event) {
        Log.d(options.getLibraryName(), "log event " + event.getClass().getSimpleName() + " (not sent)");
    }
}
