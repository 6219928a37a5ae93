/*
 * Holds typed references to the views of a volume progress layout: a progress container, a volume
 * image and a progress view. A subclass finds these views, passes them to the constructor and
 * implements setModel for an ExerciseViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.exercise.ExerciseViewModel;
import com.rentero.exercitetv.R;

public abstract class VolumeProgressBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    protected ExerciseViewModel mModel;
    public final ConstraintLayout containerProgress;
    public final ImageView imageViewVolume;
    public final View viewProgress;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Each view is stored exactly as given. The fields are final, so a binding keeps the same view
     * objects for its whole life.
     */
    public VolumeProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout containerProgress, ImageView imageViewVolume, View viewProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerProgress = containerProgress;
        this.imageViewVolume = imageViewVolume;
        this.viewProgress = viewProgress;
    }

    public ExerciseViewModel getModel() {
        return mModel;
    }

    public static VolumeProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_effect_volume, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setModel(ExerciseViewModel model);
}
