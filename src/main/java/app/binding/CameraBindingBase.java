/*
 * Base class for a camera layout bound to an ExerciseViewModel, holding an ImageView, a
 * PreviewView and a TextureView fixed at construction. Subclasses implement setViewModel to fill
 * the viewModel field, and DEFAULT_VALUE is always 0.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.exercise.ExerciseViewModel;
import com.rentero.exercitetv.R;

public abstract class CameraBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    /**
     * Null until a subclass's setViewModel stores a model.
     */
    protected ExerciseViewModel mViewModel;

    @NonNull
    public final ImageView imageViewInitPose;

    @NonNull
    public final PreviewView viewPreview;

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
        this.imageViewInitPose = imageView;
        this.viewPreview = previewView;
        this.textureView = textureView;
    }

    public ExerciseViewModel getViewModel() {
        return mViewModel;
    }

    public static CameraBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_camera, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@androidx.annotation.Nullable ExerciseViewModel viewModel);
}
