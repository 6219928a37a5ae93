/*
 * Stands in for ML Kit's installation-id event logger (ML Kit's installation-id internals are not
 * served). There is no logging service here, so each event goes to logcat with its step's time and
 * errors.
 */
package logging;

import ads.core.InstallationIdEvent;
import ads.core.TaskCompleter;
import android.content.Context;
import android.util.Log;

public final class EventLogger {
    public final Context context;

    public EventLogger(Context context) {
        this.context = context;
    }

    public void log(InstallationIdEvent event, TaskCompleter task) {
        Log.d("MLKitInstallationIdGenerator", event + " took " + (task.endedAt - task.beganAt) + " ms, errors " + task.errors);
    }
}
