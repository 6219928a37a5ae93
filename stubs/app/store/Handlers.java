/*
 * Stand-in for Firebase Messaging's continuation after a fallback delivery (firebase-messaging keeps
 * it in a private lambda), under the name the app's inlined code uses: FALLBACK passes the fallback's task on.
 */
package app.store;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class Handlers {
    public static final Continuation<Integer, Task<Integer>> FALLBACK = task -> task;

    private Handlers() {
    }
}
