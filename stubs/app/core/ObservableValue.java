/*
 * Stand-in for CameraX's Observable (camera-core, not served), under the name the app's inlined
 * CameraX code uses: the observer that receives each new value.
 */
package app.core;

import app.support.ObservedValue;

public interface ObservableValue {
    interface Observer {
        void onNewValue(ObservedValue value);
    }
}
