/*
 * Stand-in for a CameraX state observer (camera-core, not served), under the name the app's inlined
 * CameraX code uses.
 */
package app.core;

public interface StateCallback {
    void onState(StateInfo state);
}
