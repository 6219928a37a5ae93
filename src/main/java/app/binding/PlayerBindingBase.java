/*
 * Base class for a player layout bound to an ExerciseViewModel. It keeps the PlayerView and a
 * TextView; the two ConstraintLayout arguments are accepted but not stored. Subclasses implement
 * setViewModel, which writes the viewModel field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import app.viewmodel.ExerciseViewModel;

public abstract class PlayerBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    /**
     * Starts null and is read by subclasses when they bind.
     */
    protected ExerciseViewModel mViewModel;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final TextView textView;

    static {
        DEFAULT_VALUE = 0;
    }

    public PlayerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout containerCurrentStep
        , ConstraintLayout containerStep
        , PlayerView playerView
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = playerView;
        this.textView = textView;
    }

    public ExerciseViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable ExerciseViewModel viewModel);
}
