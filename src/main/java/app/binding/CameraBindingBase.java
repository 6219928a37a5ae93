/*
 * Base class for a camera layout bound to an ExerciseViewModel, holding an ImageView, a
 * PreviewView and a TextureView fixed at construction. Subclasses implement setViewModel to fill
 * the viewModel field, and DEFAULT_VALUE is always 0.
 */
package app.binding;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import exercise.ExerciseViewModel;

public abstract class CameraBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    /**
     * Null until a subclass's setViewModel stores a model.
     */
    public ExerciseViewModel viewModel;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final TextureView textureView;

    static {
        DEFAULT_VALUE = 0;
    }

    public CameraBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , PreviewView previewView
        , TextureView textureView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.previewView = previewView;
        this.textureView = textureView;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable ExerciseViewModel viewModel);
}
