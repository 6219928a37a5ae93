/*
 * Abstract entry point for resolving and building dynamic links. getInstance returns the
 * implementation that the FirebaseApp's components supply for this class; subclasses turn an
 * Intent or Uri into pending link data and hand out a ShortLinkBuilder.
 */
package app.dynamiclink;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;

import com.google.firebase.FirebaseApp;

public abstract class DynamicLinkClient {
    public static DynamicLinkClient getInstance() {
        Class<DynamicLinkClient> cls = DynamicLinkClient.class;
        DynamicLinkClient client;
        // Both blocks lock the same class object; Java monitors are reentrant, so the inner block
        // just re-enters the lock already held.
        synchronized (cls) {
            FirebaseApp appRegistry = FirebaseApp.getInstance();
            synchronized (cls) {
                // The lookup is keyed by DynamicLinkClient.class itself, so whatever the registry
                // holds under that key is returned.
                client = appRegistry.get(cls);
            }
        }
        return client;
    }

    public abstract Task<PendingDynamicLinkData> getDynamicLinkFromIntent(Intent intent);

    public abstract Task<PendingDynamicLinkData> getDynamicLinkFromUri(Uri uri);

    public abstract ShortLinkBuilder getBuilder();
}
