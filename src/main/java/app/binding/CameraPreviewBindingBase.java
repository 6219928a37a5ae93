/*
 * Base class holding the preview and texture views of a camera preview layout. Both are set once
 * in the constructor and never reassigned, and DEFAULT_VALUE is always 0.
 */
package app.binding;

import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

public abstract class CameraPreviewBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final PreviewView viewPreview;

    @NonNull
    public final TextureView textureView;

    static {
        DEFAULT_VALUE = 0;
    }

    public CameraPreviewBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , PreviewView previewView
        , TextureView textureView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPreview = previewView;
        this.textureView = textureView;
    }
}
