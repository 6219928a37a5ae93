/*
 * Completes the camera control's pending completer when a capture result carries its tag. The
 * request tag must be a tag bundle whose "Camera2CameraControl" entry equals the completer's hash
 * code, the value buildOptions inserts into the options. On a match, the completer is detached
 * from the owner and then set.
 */
package app.camera.control;

import app.config.TagBundle;

import android.hardware.camera2.TotalCaptureResult;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.tasks.CaptureSession;

public final class CaptureResultListener implements CaptureSession.ResultListener {

    public final Camera2CameraControlImpl owner;

    public CaptureResultListener(Camera2CameraControlImpl owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onCaptureCompleted(TotalCaptureResult result) {
        CallbackToFutureAdapter.Completer<Void> completerToNotify = null;
        if (owner.pendingCompleter != null) {
            Object tag = result.getRequest().getTag();
            if (tag instanceof TagBundle) {
                TagBundle tag2 = (TagBundle) tag;
                Integer pendingTag = tag2.tags.get("Camera2CameraControl");
                if (pendingTag != null
                        && pendingTag.equals(owner.pendingCompleter.hashCode())) {
                    completerToNotify = owner.pendingCompleter;
                    owner.pendingCompleter = null;
                }
            }
        }
        // The completer is set only after the field has been cleared, so anything that reacts to
        // the completion already sees no pending completer.
        if (completerToNotify != null) {
            completerToNotify.set(null);
        }

        return false;
    }
}
