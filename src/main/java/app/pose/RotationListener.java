/*
 * Forwards every orientation callback to PreviewController.updateRotation and ignores the reported
 * angle, so the controller re-reads the display rotation itself.
 */
package app.pose;

import android.content.Context;
import android.view.OrientationEventListener;

public final class RotationListener extends OrientationEventListener {
    @Override
    public void onOrientationChanged(int orientation) {
        previewController.updateRotation();
    }

    public final PreviewController previewController;

    public RotationListener(PreviewController previewController, Context context) {
        super(context);
        this.previewController = previewController;
    }
}
