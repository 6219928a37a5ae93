/*
 * Stand-in for CameraX (androidx.camera:camera-core), which no registry here serves: the base of
 * the preview and analysis use cases, holding the state and target rotation the app sets.
 */
package androidx.camera.core;

public abstract class UseCase {
    /** 1 while the use case is active (it has a consumer), 2 when it has none. */
    public int c;
    public int targetRotation;

    /** Tells the camera of a state change; the stand-in camera reads c itself. */
    public void i() {
    }

    /** Sets the target rotation; true when it changed. */
    public boolean p(int rotation) {
        if (rotation == targetRotation) {
            return false;
        }
        targetRotation = rotation;
        return true;
    }
}
