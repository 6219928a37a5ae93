/*
 * Stand-in for CameraX's CameraX and its process-wide initialisation (camera-core, not served),
 * under the names the app's inlined CameraX code uses: the lock (m), the config provider (o), the
 * initialisation future (c), shutdown (f), the default config provider (b) and initialise (d). The
 * instance's camera repository (a) lists the stand-in cameras, which replay the recorded landmark
 * file (devcamera).
 */
package app.support;

import android.content.Context;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.LinkedHashSet;

import devcamera.CameraDevice;

public final class y_2 {
    public static final Object m = new Object();
    public static z_2.b_2 o;
    private static ListenableFuture<y_2> initFuture = notInitialized();

    public final a_2 a = new a_2();

    public static ListenableFuture<y_2> c() {
        synchronized (m) {
            return initFuture;
        }
    }

    public static void f() {
        synchronized (m) {
            initFuture = notInitialized();
        }
    }

    public static z_2.b_2 b(Context context) {
        return z_2::new;
    }

    public static void d(Context context) {
        synchronized (m) {
            initFuture = Futures.immediateFuture(new y_2());
        }
    }

    private static ListenableFuture<y_2> notInitialized() {
        return Futures.immediateFailedFuture(new IllegalStateException("CameraX is not initialized."));
    }

    /** The camera repository: a front (0) and a back (1) camera. */
    public static final class a_2 {
        private final LinkedHashSet<CameraDevice> cameras = new LinkedHashSet<>();

        a_2() {
            cameras.add(new CameraDevice(0));
            cameras.add(new CameraDevice(1));
        }

        public LinkedHashSet<CameraDevice> a() {
            return cameras;
        }
    }
}
