/*
 * Stand-in for CameraX's PreviewTransformation (camera-view, not served), under its R8 name: the
 * resolution (a), crop rectangle (b), rotation (c) and target rotation (d) of the preview frames.
 */
package androidx.camera.view;

import android.graphics.Rect;
import android.util.Size;

public final class g_2 {
    public Size a;
    public Rect b;
    public int c;
    public int d;
}
