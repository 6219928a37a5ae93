/*
 * Stand-in for CameraX's ImageAnalysisAbstractAnalyzer (camera-core, not served): holds the
 * wrapped analyzer (a) and its executor (c) under lock d, and hands each camera frame to them.
 * Like KEEP_ONLY_LATEST, a frame that arrives while the previous one is still open is dropped.
 */
package app.support;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class f0_2 {
    public e0_2.a_2 a;
    public Executor c;
    public final Object d = new Object();
    private final AtomicBoolean busy = new AtomicBoolean();

    /** Called by the camera for each frame; the frame's close lets the next one through. */
    public void deliver(z.k0_2 image) {
        e0_2.a_2 analyzer;
        Executor executor;
        synchronized (d) {
            analyzer = a;
            executor = c;
        }
        if (analyzer == null || executor == null || !busy.compareAndSet(false, true)) {
            image.close();
            return;
        }
        image.onClose = () -> busy.set(false);
        executor.execute(() -> analyzer.c(image));
    }
}
