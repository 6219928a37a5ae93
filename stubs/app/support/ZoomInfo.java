/*
 * Stand-in for CameraX's ZoomState (camera-core, not served), under the name the app's inlined
 * CameraX code uses: the zoom ratio and its limits.
 */
package app.support;

public interface ZoomInfo {
    float getZoomRatio();

    float getMaxZoomRatio();

    float getMinZoomRatio();
}
