/*
 * Stand-in for CameraX's crop-region zoom implementation (camera-camera2, not served), under the
 * name the app's inlined CameraX code uses: its limits are 1 and the camera's
 * SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, and a request gets the current crop region once one is set.
 * The stand-in camera changes no zoom, so no capture result is awaited.
 */
package app.tasks;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import app.camera.CameraProperties;
import app.config.Config;
import app.playlist.RequestOptions;

public final class LegacyZoomImpl implements ZoomController.ZoomImpl {
    private final CameraProperties properties;
    private Rect currentCropRect;

    public LegacyZoomImpl(CameraProperties properties) {
        this.properties = properties;
    }

    @Override
    public float getMaxZoom() {
        Float maxDigitalZoom = properties.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        if (maxDigitalZoom == null) {
            return 1.0f;
        }
        return Math.max(maxDigitalZoom, 1.0f);
    }

    @Override
    public float getMinZoom() {
        return 1.0f;
    }

    @Override
    public void onCaptureResult(TotalCaptureResult totalCaptureResult) {
    }

    @Override
    public void resetZoom() {
        currentCropRect = null;
    }

    @Override
    public void addRequestOption(RequestOptions.Builder builder) {
        if (currentCropRect != null) {
            builder.mutableConfig.insertOption("camera2.captureRequest.option." + CaptureRequest.SCALER_CROP_REGION.getName(),
                    Config.Priority.REQUIRED, currentCropRect);
        }
    }
}
