/*
 * Stand-in for CameraX's ZoomStateImpl (camera-camera2, not served), under the name the app's
 * inlined CameraX code uses: a zoom ratio kept within its limits.
 */
package app.tasks;

import app.support.ZoomInfo;

public class ZoomStateData implements ZoomInfo {
    private final float maxZoomRatio;
    private final float minZoomRatio;
    private float zoomRatio;

    public ZoomStateData(float maxZoomRatio, float minZoomRatio) {
        this.maxZoomRatio = maxZoomRatio;
        this.minZoomRatio = minZoomRatio;
    }

    public void setZoomRatio(float zoomRatio) {
        if (zoomRatio > maxZoomRatio || zoomRatio < minZoomRatio) {
            throw new IllegalArgumentException("Requested zoomRatio " + zoomRatio + " is not within valid range ["
                    + minZoomRatio + " , " + maxZoomRatio + "]");
        }
        this.zoomRatio = zoomRatio;
    }

    @Override
    public float getZoomRatio() {
        return zoomRatio;
    }

    @Override
    public float getMaxZoomRatio() {
        return maxZoomRatio;
    }

    @Override
    public float getMinZoomRatio() {
        return minZoomRatio;
    }
}
