/*
 * Picks a zoom implementation from the camera's properties, holds zoom state bounded by that
 * implementation's limits, and forwards every capture result to it. The constructor chooses the
 * implementation, builds the zoom state from its max and min zoom at ratio 1.0, and wraps a
 * snapshot of that state for observers. It then registers captureCallback with the capture
 * controller, so from then on each capture result reaches zoomImpl.onCaptureResult.
 */
package app.tasks;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;

import java.util.concurrent.Executor;

import app.camera.CameraProperties;
import app.playlist.RequestOptions;
import app.support.ZoomInfo;
import app.util.ZoomSnapshot;

public final class ZoomController {
    public final CaptureController cameraControl;
    public final Executor executor;
    /**
     * Zoom state bounded by the chosen implementation's max and min zoom.
     */
    public final ZoomStateData zoomState;
    /**
     * Starts with a snapshot of zoomState taken after the ratio is set to 1.0.
     */
    public final androidx.lifecycle.MutableLiveData<ZoomInfo> zoomStateLiveData;
    public final ZoomImpl zoomImpl; // Either UltraWideZoomImpl or LegacyZoomImpl
    public boolean hasPendingZoom = false;
    /**
     * Hands every capture result to the chosen implementation and always returns false.
     */
    public CaptureController.ResultListener captureCallback = new CaptureController.ResultListener() {
        @Override
        public boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
            zoomImpl.onCaptureResult(totalCaptureResult);
            return false;
        }
    };

    /**
     * Hides the difference between the two zoom implementations behind limits, capture result
     * handling, reset, and adding request options.
     */
    public interface ZoomImpl {
        float getMaxZoom();
        float getMinZoom();
        void onCaptureResult(TotalCaptureResult totalCaptureResult);
        void resetZoom();
        void addRequestOption(RequestOptions.Builder builder);
    }

    public ZoomController(CaptureController cameraControl, CameraProperties characteristics, Executor executor) {
        this.cameraControl = cameraControl;
        this.executor = executor;

        // The zoom ratio implementation needs API 30 and a reported zoom ratio range
        boolean isUltraWideZoomSupported = Build.VERSION.SDK_INT >= 30
                && characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE) != null;

        this.zoomImpl = isUltraWideZoomSupported ? (ZoomImpl)(new UltraWideZoomImpl(characteristics)) : (ZoomImpl)(new LegacyZoomImpl(characteristics));

        // The limits come from zoomImpl, which is why the implementation must be chosen before the
        // state is built.
        this.zoomState = new ZoomStateData(this.zoomImpl.getMaxZoom(), this.zoomImpl.getMinZoom());
        this.zoomState.setZoomRatio(1.0F);
        // The snapshot is taken after the ratio is set, so observers first see a zoom ratio of
        // 1.0.
        this.zoomStateLiveData = new androidx.lifecycle.MutableLiveData<>(ZoomSnapshot.create(this.zoomState));

        // Forward capture results to the zoom implementation
        cameraControl.addResultListener(captureCallback);
    }
}
