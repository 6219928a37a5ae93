/*
 * Stand-in for CameraX's ImageAnalysis use case (camera-core, not served), under the names the
 * app's inlined CameraX code uses: its lock (m), the analyzer holder (l), the app's analyzer (n),
 * the Analyzer interface (a_2, analyze as c) and the builder (c_2).
 */
package app.support;

import androidx.camera.core.UseCase;

import a0.q0_2;

public class e0_2 extends UseCase {
    public final Object m = new Object();
    public final f0_2 l = new f0_2();
    public a_2 n;

    public e0_2(Object config) {
    }

    /** Applies the target rotation to the frames still to come. */
    public void s() {
    }

    public interface a_2 {
        void c(z.k0_2 image);
    }

    public static final class c_2 {
        private final q0_2 options;

        public c_2(q0_2 options) {
            this.options = options;
        }

        public q0_2 c() {
            return options;
        }
    }
}
