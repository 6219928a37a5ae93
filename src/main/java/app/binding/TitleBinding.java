/*
 * Holds typed references to a title layout: body and title containers, plus action, count,
 * description, subtitle and title texts. It also has an ExerciseVideoViewModel field that a
 * subclass fills through setViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ExerciseVideoViewModel;
import com.rentero.exercitetv.R;

public abstract class TitleBinding extends ViewDataBinding {
    /**
     * Set to 0 once in the static block and final afterwards.
     */
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout containerBody;
    public final ConstraintLayout containerTitle;
    public final TextView textViewAction;
    public final TextView textViewCount;
    public final TextView textViewDescription;
    public final TextView textViewSubtitle;
    public final TextView textViewTitle;
    protected ExerciseVideoViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The second ConstraintLayout argument, containerBody2, is what fills containerTitle. Callers
     * must pass the title container in that position.
     */
    public TitleBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout containerBody, ConstraintLayout containerBody2, TextView textViewAction, TextView textViewCount, TextView textViewDescription, TextView textViewSubtitle, TextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerBody = containerBody;
        this.containerTitle = containerBody2;
        this.textViewAction = textViewAction;
        this.textViewCount = textViewCount;
        this.textViewDescription = textViewDescription;
        this.textViewSubtitle = textViewSubtitle;
        this.textViewTitle = textViewTitle;
    }

    public ExerciseVideoViewModel getViewModel() {
        return mViewModel;
    }

    public static TitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_exercise_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(ExerciseVideoViewModel viewModel);
}
