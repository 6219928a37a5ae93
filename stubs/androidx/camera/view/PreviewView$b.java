/*
 * Stand-in for CameraX's PreviewView transformation listener (camera-view, not served), under its
 * R8 name: it belongs to the PreviewView in this$0, whose transformation it updates.
 */
package androidx.camera.view;

public final class PreviewView$b {
    public final PreviewView this$0;

    public PreviewView$b(PreviewView previewView) {
        this.this$0 = previewView;
    }
}
