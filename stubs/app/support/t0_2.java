/*
 * Stand-in for CameraX's Preview use case (camera-core, not served), under the names the app's
 * inlined CameraX code uses: the surface provider (l, interface d_2) and its executor (m), the
 * builder (b_2). The stand-in camera draws no preview; frames go to the analysis use case.
 */
package app.support;

import androidx.camera.core.UseCase;

import java.util.concurrent.Executor;

import a0.q0_2;
import a0.v0_2;

public class t0_2 extends UseCase {
    /** The default executor for the surface provider: the calling thread. */
    public static final Executor s = Runnable::run;

    public d_2 l;
    public Executor m;
    /** Set while a surface request waits for a provider; never set by the stand-in camera. */
    public boolean p;
    /** The attached camera's resolution; none here, so no surface is requested. */
    public Object g;
    public Object k;
    public Object f;

    public t0_2(Object config) {
    }

    /** Whether a pending surface request could be sent. */
    public boolean s() {
        return false;
    }

    /** Sends the pending surface request and applies the target rotation. */
    public void t() {
    }

    public b_2 r(String cameraId, v0_2 config, Object resolution) {
        return new b_2(new q0_2());
    }

    /** The attached camera's id. */
    public String b() {
        return "0";
    }

    public void h() {
    }

    public interface d_2 {
    }

    public static final class b_2 {
        private final q0_2 options;

        public b_2(q0_2 options) {
            this.options = options;
        }

        public q0_2 c() {
            return options;
        }

        public Object e() {
            return options;
        }
    }
}
