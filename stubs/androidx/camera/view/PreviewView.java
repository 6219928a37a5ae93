/*
 * Stand-in for CameraX's PreviewView (camera-view, not served): the layout view the preview would
 * draw into. The stand-in camera draws nothing, so it stays empty; its surface provider is kept for
 * the preview use case.
 */
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.support.t0_2;

public class PreviewView extends FrameLayout {
    private final t0_2.d_2 surfaceProvider = new t0_2.d_2() {
    };
    private ImplementationMode implementationMode = ImplementationMode.PERFORMANCE;
    /** The transformation the preview frames are drawn with. */
    public final g_2 u = new g_2();

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public t0_2.d_2 getSurfaceProvider() {
        return surfaceProvider;
    }

    public ImplementationMode getImplementationMode() {
        return implementationMode;
    }

    public void setImplementationMode(ImplementationMode implementationMode) {
        this.implementationMode = implementationMode;
    }

    /** Redraws the preview with the current transformation. */
    public void a() {
        invalidate();
    }

    public enum ImplementationMode {
        PERFORMANCE,
        COMPATIBLE
    }
}
