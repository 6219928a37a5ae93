/*
 * Stand-in for CameraX's "update session config" task (camera-camera2, not served), under the name
 * the app's inlined CameraX code uses.
 */
package app.tasks;

public final class SessionUpdateRunnable implements Runnable {
    public final CaptureSession session;
    public final int kind;

    public SessionUpdateRunnable(CaptureSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
        session.updateSessionConfig();
    }
}
