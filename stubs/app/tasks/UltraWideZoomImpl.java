/*
 * Stand-in for CameraX's zoom-ratio implementation (camera-camera2, not served), under the name the
 * app's inlined CameraX code uses: its limits are the camera's CONTROL_ZOOM_RATIO_RANGE, and a
 * request gets the current ratio. The stand-in camera changes no zoom, so no capture result is
 * awaited.
 */
package app.tasks;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Range;

import app.camera.CameraProperties;
import app.config.Config;
import app.playlist.RequestOptions;

public final class UltraWideZoomImpl implements ZoomController.ZoomImpl {
    private final Range<Float> zoomRatioRange;
    private float currentZoomRatio = 1.0f;

    public UltraWideZoomImpl(CameraProperties properties) {
        this.zoomRatioRange = properties.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
    }

    @Override
    public float getMaxZoom() {
        return zoomRatioRange.getUpper();
    }

    @Override
    public float getMinZoom() {
        return zoomRatioRange.getLower();
    }

    @Override
    public void onCaptureResult(TotalCaptureResult totalCaptureResult) {
    }

    @Override
    public void resetZoom() {
        currentZoomRatio = 1.0f;
    }

    @Override
    public void addRequestOption(RequestOptions.Builder builder) {
        builder.mutableConfig.insertOption("camera2.captureRequest.option." + CaptureRequest.CONTROL_ZOOM_RATIO.getName(),
                Config.Priority.REQUIRED, currentZoomRatio);
    }
}
