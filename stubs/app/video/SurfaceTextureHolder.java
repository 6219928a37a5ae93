/*
 * Stand-in for the surface state of ExoPlayer's SphericalGLSurfaceView, which the served
 * exoplayer-core keeps private, so the app's inlined surface swap cannot reach it: the current
 * texture and surface and the listeners told of a new surface.
 */
package app.video;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public final class SurfaceTextureHolder {
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public final CopyOnWriteArrayList<SurfaceListener> listeners = new CopyOnWriteArrayList<>();

    public interface SurfaceListener {
        void onSurfaceChanged(Surface surface);
    }
}
