/*
 * Stand-in for CameraX's PreviewViewImplementation (camera-view, not served), under its shortened
 * name: the listener told when the preview surface is no longer in use.
 */
package androidx.camera.view;

public abstract class h_2 {
    public interface a_2 {
    }
}
