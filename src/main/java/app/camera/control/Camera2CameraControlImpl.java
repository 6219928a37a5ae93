/*
 * Tracks capture-request options, an active flag and at most one pending completer for a capture
 * session. updateCompleter replaces the completer and cancels the previous one. It schedules a
 * session update at once if the control is active; otherwise it marks the update as pending for
 * the state runnable to send on activation. buildOptions tags the options with the pending
 * completer's hash so the result listener can match a capture back to it.
 */
package app.camera.control;

import app.config.Config;

import java.util.concurrent.Executor;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.playlist.RequestOptions;

import app.tasks.CaptureSession;
import app.tasks.SessionUpdateRunnable;

import app.support.OperationCanceledException;

public final class Camera2CameraControlImpl {

    public final CaptureSession capturingSession;

    public boolean updatePending = false;
    public final Object lock = new Object();
    public RequestOptions.Builder options = new RequestOptions.Builder();
    public final Executor executor;
    public final CaptureSession.ResultListener captureListener = new CaptureResultListener(this);

    public Camera2CameraControlImpl(
            CaptureSession capturingSession,
            Executor executor) {

        this.capturingSession = capturingSession;
        this.executor = executor;
    }

    public CallbackToFutureAdapter.Completer<Void> pendingCompleter;
    public boolean isActive = false;

    /**
     * Takes the lock shared with the deactivation reset. When no completer is pending, the options
     * are built without a tag.
     */
    public RequestOptions buildOptions() {
        synchronized (lock) {
            if (pendingCompleter != null) {
                options.mutableConfig.insertOption(
                        RequestOptions.TAG_OPTION,
                        Config.Priority.OPTIONAL,
                        pendingCompleter.hashCode()
                );
            }
            return options.build();
        }
    }

    public final void updateCompleter(CallbackToFutureAdapter.Completer<Void> completer) {
        updatePending = true;
        CallbackToFutureAdapter.Completer<Void> previousCompleter = null;
        if (this.pendingCompleter != null) {
            previousCompleter = this.pendingCompleter;
        }

        this.pendingCompleter = completer;

        if (isActive) {
            CaptureSession session = capturingSession;
            session.executor.execute(new SessionUpdateRunnable(session, 1));
            updatePending = false;
        }
        // The previous completer is failed only after the new one is installed and the update has
        // been scheduled or deferred.
        if (previousCompleter != null) {
            previousCompleter.setException(
                    new OperationCanceledException("Camera2CameraControl was updated with new options.")
            );
        }
    }
}
