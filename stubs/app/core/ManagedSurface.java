/*
 * Stand-in for CameraX's DeferrableSurface (camera-core, not served), under the name the app's
 * inlined CameraX code uses: a surface with a use count and a future that completes when it is
 * terminated, and the process-wide counts of surfaces in use and alive.
 */
package app.core;

import android.util.Log;

import androidx.concurrent.futures.ResolvableFuture;

import java.util.concurrent.atomic.AtomicInteger;

public class ManagedSurface {
    public static final boolean debugEnabled = Log.isLoggable("DeferrableSurface", Log.DEBUG);
    public static final AtomicInteger usedCount = new AtomicInteger(0);
    public static final AtomicInteger totalCount = new AtomicInteger(0);

    public final Object lock = new Object();
    public final ResolvableFuture<Void> terminationFuture = ResolvableFuture.create();
    public boolean closed = false;
    public int useCount = 0;

    public void logCounts(String message, int used, int total) {
        Log.d("DeferrableSurface", message + "[total_surfaces=" + total + ", used_surfaces=" + used + "](" + this + "}");
    }
}
