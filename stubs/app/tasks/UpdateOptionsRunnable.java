/*
 * Stand-in for CameraX's Camera2CameraControl "addCaptureRequestOptions" task (camera-camera2, not
 * served), under the name the app's inlined CameraX code uses: it installs the completer, which
 * schedules the session update.
 */
package app.tasks;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.camera.control.Camera2CameraControlImpl;

public final class UpdateOptionsRunnable implements Runnable {
    public final Camera2CameraControlImpl owner;
    public final CallbackToFutureAdapter.Completer<Void> completer;

    public UpdateOptionsRunnable(Camera2CameraControlImpl owner, CallbackToFutureAdapter.Completer<Void> completer) {
        this.owner = owner;
        this.completer = completer;
    }

    @Override
    public void run() {
        owner.updateCompleter(completer);
    }
}
