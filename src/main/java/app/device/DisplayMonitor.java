/*
 * Holds a Context together with a display manager and a display listener. Only the context is set
 * by the constructor; the other two start null.
 */
package app.device;

import android.content.Context;
import android.hardware.display.DisplayManager;

public final class DisplayMonitor {
    public DisplayManager.DisplayListener displayListener;
    public final Context context;
    public DisplayManager displayManager;

    public DisplayMonitor(Context context) {
        this.context = context;

    }
}
