/*
 * Abstract binding for a volume seek-bar row. It holds the SeekBar plus title and value text views
 * as final fields, and an ExerciseVideoViewModel reference that subclasses handle through
 * setViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ExerciseVideoViewModel;
import com.rentero.exercitetv.R;

public abstract class SeekBarBinding extends ViewDataBinding {

    public static final int DEFAULT_VARIANT = 0;

    /**
     * Non-final and initially null, unlike the view fields, which the constructor sets once.
     */
    protected ExerciseVideoViewModel mViewModel;
    public final SeekBar seekBar;
    public final TextView textViewTitle;
    public final TextView textViewValue;

    public SeekBarBinding(
            final Object _bindingComponent,
            final View _root,
            final int localFieldCount,
            final SeekBar seekBarVolumeValue,
            final TextView textViewTitleValue,
            final TextView textViewValueValue
    ) {
        // localFieldCount is passed straight through to ViewDataBinding.
        super(_bindingComponent, _root, localFieldCount);

        this.seekBar = seekBarVolumeValue;
        this.textViewTitle = textViewTitleValue;
        this.textViewValue = textViewValueValue;
    }

    /**
     * Each subclass decides how the view model drives the seek bar and the two texts.
     */
    public ExerciseVideoViewModel getViewModel() {
        return mViewModel;
    }

    public static SeekBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_video_seekbar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(
            final ExerciseVideoViewModel exerciseVideoViewModel);
}
