/*
 * Stand-in for CameraX's ImmutableZoomState (camera-core, not served), under the name the app's
 * inlined CameraX code uses: a frozen copy of a zoom state.
 */
package app.util;

import app.support.ZoomInfo;

public final class ZoomSnapshot implements ZoomInfo {
    private final float zoomRatio;
    private final float maxZoomRatio;
    private final float minZoomRatio;

    private ZoomSnapshot(float zoomRatio, float maxZoomRatio, float minZoomRatio) {
        this.zoomRatio = zoomRatio;
        this.maxZoomRatio = maxZoomRatio;
        this.minZoomRatio = minZoomRatio;
    }

    public static ZoomInfo create(ZoomInfo state) {
        return new ZoomSnapshot(state.getZoomRatio(), state.getMaxZoomRatio(), state.getMinZoomRatio());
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
