/*
 * Stand-in for PreviewView's surface-not-in-use listener (camera-view, not served), under its
 * shortened name: d() hands the notice on to the runnable it was given.
 */
package androidx.camera.view;

public final class c_2 implements h_2.a_2 {
    private final Runnable onSurfaceNotInUse;

    public c_2(Runnable onSurfaceNotInUse) {
        this.onSurfaceNotInUse = onSurfaceNotInUse;
    }

    public void d() {
        onSurfaceNotInUse.run();
    }
}
