/*
 * Abstract entry point for resolving and building dynamic links. getInstance returns the
 * implementation that the e_2 registry's d component supplies for this class; subclasses turn an
 * Intent or Uri into pending link data and hand out a ShortLinkBuilder.
 */
package app.dynamiclink;

import android.content.Intent;
import android.net.Uri;

import le.i_2;

import tf.e_2;

public abstract class DynamicLinkClient {
    public static DynamicLinkClient getInstance() {
        Class<DynamicLinkClient> cls = DynamicLinkClient.class;
        DynamicLinkClient client;
        // Both blocks lock the same class object; Java monitors are reentrant, so the inner block
        // just re-enters the lock already held.
        synchronized (cls) {
            e_2 appRegistry = e_2.c();
            synchronized (cls) {
                appRegistry.a();
                // The lookup is keyed by DynamicLinkClient.class itself, so whatever the registry
                // holds under that key is returned.
                client = appRegistry.d.a(cls);
            }
        }
        return client;
    }

    public abstract i_2<PendingDynamicLinkData> getDynamicLinkFromIntent(Intent intent);

    public abstract i_2<PendingDynamicLinkData> getDynamicLinkFromUri(Uri uri);

    public abstract ShortLinkBuilder getBuilder();
}
