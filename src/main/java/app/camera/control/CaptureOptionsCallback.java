/*
 * Connects a future adapter to the camera control: attaching a completer hands it to a task on the
 * owner's executor and returns a label naming the operation.
 */
package app.camera.control;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.tasks.DispatchRunnable;

import app.tasks.UpdateOptionsRunnable;

public final class CaptureOptionsCallback implements CallbackToFutureAdapter.Resolver {

    public final Camera2CameraControlImpl owner;
    public final int kind;

    public CaptureOptionsCallback(Camera2CameraControlImpl owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Only kind 0 selects the options-update task; every other kind runs the dispatch task.
        switch (kind) {
            case 0:
                owner.executor.execute(
                        new UpdateOptionsRunnable(owner, completer)
                );
                return "addCaptureRequestOptions";
            default:
                owner.executor.execute(
                        new DispatchRunnable(owner, completer)
                );

                return "clearCaptureRequestOptions";
        }
    }
}
