/*
 * Abstract base for a video player layout binding. It holds the player view, the title text and
 * three button containers as final fields set once by the constructor, and leaves
 * setVideoViewModel to subclasses.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.TimerViewModel;
import com.rentero.exercitetv.R;

public abstract class VideoPlayerBinding extends ViewDataBinding {

    public static final int defaultIndex = 0;

    protected TimerViewModel mViewModel;
    public final ConstraintLayout containerButton;
    public final ConstraintLayout containerDone;
    public final ConstraintLayout containerReplay;
    public final com.google.android.exoplayer2.ui.PlayerView playerView;
    public final TextView textViewVideoTitle;

    public VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout containerButton, ConstraintLayout containerDone, ConstraintLayout containerReplay, com.google.android.exoplayer2.ui.PlayerView playerView, TextView textViewVideoTitle) {
        // _localFieldCount goes straight to ViewDataBinding; VideoPlayerBindingImpl passes 0
        // because it watches no LiveData.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerButton = containerButton;
        this.containerDone = containerDone;
        this.containerReplay = containerReplay;
        this.playerView = playerView;
        this.textViewVideoTitle = textViewVideoTitle;
    }

    public TimerViewModel getViewModel() {
        return mViewModel;
    }

    public static VideoPlayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_guide_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(TimerViewModel viewModel);
}
