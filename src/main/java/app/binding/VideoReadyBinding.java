/*
 * Abstract binding that holds a video-ready screen's player view, guide container, three ready
 * text views and a base view as final fields, and leaves setViewModel to its subclasses.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ExerciseVideoViewModel;
import com.rentero.exercitetv.R;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoReadyBinding extends ViewDataBinding {

    public static final int DEFAULT_VARIANT = 0;

    /**
     * Every view handle is final and is set once in the constructor from the views a subclass
     * casts out of its bindings array.
     */
    protected ExerciseVideoViewModel mViewModel;
    public final ConstraintLayout containerGuide;
    public final PlayerView playerViewVideo;
    public final TextView textViewReady1;
    public final TextView textViewReady2;
    public final TextView textViewReady3;
    public final View viewStarBase;

    /**
     * The constructor only copies references and looks nothing up. Arguments are positional, and
     * three TextViews sit in a row, so swapping two of them compiles but wires the wrong views.
     */
    public VideoReadyBinding(
            final Object _bindingComponent,
            final View _root,
            final int localFieldCount,
            final ConstraintLayout containerGuideValue,
            final ImageView imageViewExcludeValue,
            final PlayerView playerViewVideoValue,
            final TextView textViewReady1Value,
            final TextView textViewReady2Value,
            final TextView textViewReady3Value,
            final View viewStarBaseValue
    ) {
        super(_bindingComponent, _root, localFieldCount);

        this.containerGuide = containerGuideValue;
        this.playerViewVideo = playerViewVideoValue;
        this.textViewReady1 = textViewReady1Value;
        this.textViewReady2 = textViewReady2Value;
        this.textViewReady3 = textViewReady3Value;
        this.viewStarBase = viewStarBaseValue;
    }

    /**
     * Each subclass decides what a new ExerciseVideoViewModel changes in these views.
     */
    public ExerciseVideoViewModel getViewModel() {
        return mViewModel;
    }

    public static VideoReadyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(final ExerciseVideoViewModel exerciseVideoViewModel);
}
