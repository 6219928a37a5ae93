/*
 * The default Firebase app (com.google.firebase.FirebaseApp) as the app start reads it: get the
 * instance, check that it is still alive, then read its application context.
 */
package appcore;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public final class CoreApp {
    private final FirebaseApp app;
    /** The app's application context, read by ensureActive. */
    public Context context;

    private CoreApp(FirebaseApp app) {
        this.app = app;
    }

    public static CoreApp getInstance() {
        return new CoreApp(FirebaseApp.getInstance());
    }

    /** Throws if the app was deleted; otherwise takes its application context. */
    public void ensureActive() {
        context = app.getApplicationContext();
    }
}
