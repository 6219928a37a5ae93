/*
 * Stand-in for CameraX's ProcessCameraProvider (camera-lifecycle, not served), under the names the
 * app's inlined CameraX code uses: the shared instance (c), its CameraX (b), unbindAll (b()) and
 * bindToLifecycle (a). Binding opens the selected stand-in camera, which feeds recorded frames to
 * the bound analysis use cases while the lifecycle is started.
 */
package androidx.camera.lifecycle;

import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import app.support.e0_2;
import app.support.y_2;
import devcamera.CameraDevice;

public final class c_2 {
    public static final c_2 c = new c_2();

    public y_2 b;
    private final List<CameraDevice> open = new ArrayList<>();

    public synchronized void b() {
        for (CameraDevice camera : open) {
            camera.close();
        }
        open.clear();
    }

    public synchronized CameraDevice a(LifecycleOwner owner, z.n_2 selector, UseCase... useCases) {
        CameraDevice camera = selector.d(b.a.a());
        List<e0_2> analyses = new ArrayList<>();
        for (UseCase useCase : useCases) {
            if (useCase instanceof e0_2) {
                analyses.add((e0_2) useCase);
            }
        }
        camera.open(owner, analyses);
        open.add(camera);
        return camera;
    }
}
