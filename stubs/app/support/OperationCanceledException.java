/*
 * Stand-in for CameraX's CameraControl.OperationCanceledException (camera-core, not served), under
 * the name the app's inlined CameraX code uses.
 */
package app.support;

public final class OperationCanceledException extends Exception {
    public OperationCanceledException(String message) {
        super(message);
    }
}
