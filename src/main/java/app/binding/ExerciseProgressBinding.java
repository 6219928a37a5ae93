/*
 * Holds typed references to the exercise progress screen's views. These are a count button, a
 * circular progress indicator, several ConstraintLayout containers (AI count, combo, direction and
 * its left and right sides, root), guide, animation and no-AI images, and combo and exercise-name
 * texts. A subclass finds the views, passes them in this parameter order and implements setModel
 * for an ExerciseViewModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.exercise.ExerciseViewModel;
import com.rentero.exercitetv.R;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ExerciseProgressBinding extends ViewDataBinding {
    protected ExerciseViewModel mViewModel;
    /**
     * Set to 0 once in the static block below. Because the field is final, it never changes
     * afterwards.
     */
    public static final int DEFAULT_VALUE;
    public final Button buttonCount;
    public final CircularProgressIndicator circleProgress;
    public final ConstraintLayout containerAiCount;
    public final ConstraintLayout containerCombo;
    public final ConstraintLayout containerCount;
    public final ConstraintLayout containerDirection;
    public final ConstraintLayout containerDirectionLeft;
    public final ConstraintLayout containerDirectionRight;
    /**
     * The shown subclasses fill containerRoot from slot 0 of their view array and clear its tag in
     * their constructor.
     */
    public final ConstraintLayout containerRoot;
    public final ImageView imageViewAnimation;
    public final ImageView imageViewGuideLeft;
    public final ImageView imageViewGuideRight;
    public final ImageView imageViewNoAi;
    public final TextView textViewCombo;
    public final TextView textViewComboText;
    public final TextView textViewExerciseName;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Each argument is stored in the field of the same name. Many parameters share a type (seven
     * ConstraintLayouts, four ImageViews, three TextViews), so a swapped pair still compiles but
     * puts a view in the wrong field. Keep the argument order exact.
     */
    public ExerciseProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonCount, CircularProgressIndicator circleProgress, ConstraintLayout containerAiCount, ConstraintLayout containerCombo, ConstraintLayout containerCount, ConstraintLayout containerDirection, ConstraintLayout containerDirectionLeft, ConstraintLayout containerDirectionRight, ConstraintLayout containerRoot, ImageView imageViewAnimation, ImageView imageViewGuideLeft, ImageView imageViewGuideRight, ImageView imageViewNoAi, TextView textViewCombo, TextView textViewComboText, TextView textViewExerciseName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCount = buttonCount;
        this.circleProgress = circleProgress;
        this.containerAiCount = containerAiCount;
        this.containerCombo = containerCombo;
        this.containerCount = containerCount;
        this.containerDirection = containerDirection;
        this.containerDirectionLeft = containerDirectionLeft;
        this.containerDirectionRight = containerDirectionRight;
        this.containerRoot = containerRoot;
        this.imageViewAnimation = imageViewAnimation;
        this.imageViewGuideLeft = imageViewGuideLeft;
        this.imageViewGuideRight = imageViewGuideRight;
        this.imageViewNoAi = imageViewNoAi;
        this.textViewCombo = textViewCombo;
        this.textViewComboText = textViewComboText;
        this.textViewExerciseName = textViewExerciseName;
    }

    public ExerciseViewModel getViewModel() {
        return mViewModel;
    }

    public static ExerciseProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_exercise_count, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(ExerciseViewModel viewModel);
}
