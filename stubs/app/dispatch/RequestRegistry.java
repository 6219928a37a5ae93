/*
 * Stand-in for Firebase Messaging's request deduplicator (firebase-messaging keeps it
 * package-private), under the name the app's inlined code uses: the requests in flight, by key, guarded by the registry's
 * own monitor.
 */
package app.dispatch;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public final class RequestRegistry {
    public final Map<String, Task<?>> pending = new HashMap<>();
}
