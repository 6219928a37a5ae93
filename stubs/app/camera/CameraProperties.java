/*
 * Stand-in for CameraX's CameraCharacteristicsCompat (camera-camera2, not served), under the name
 * the app's inlined CameraX code uses: reads a camera's characteristics.
 */
package app.camera;

import android.hardware.camera2.CameraCharacteristics;

public class CameraProperties {
    public final CameraCharacteristics characteristics;

    public CameraProperties(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public <T> T get(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }
}
