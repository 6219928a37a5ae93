/*
 * Abstract base holding final references to a camera guide layout's exit button, camera view,
 * guide views, count view and containers. It declares no view model, and its one subclass here
 * binds no expressions.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import app.exercise4.SingleExerciseFragment;

public abstract class CameraGuideBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public CameraGuideBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button buttonExit, com.rentero.mobile.presentation.view.view.CameraView cameraView
        , androidx.constraintlayout.widget.ConstraintLayout containerController, androidx.constraintlayout.widget.ConstraintLayout containerLayout
        , com.rentero.mobile.presentation.view.view.ExerciseCountView exerciseCountView, com.rentero.mobile.presentation.view.view.GuideVideoView guideVideoView
        , com.rentero.mobile.presentation.view.view.GuideView guideView
        ) {
        // Each view parameter is stored unchanged. Subclasses must therefore pass views in this
        // exact order, as the casts in CameraGuideContentBinding do.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonExit = buttonExit;
        this.cameraView = cameraView;
        this.containerController = containerController;
        this.containerLayout = containerLayout;
        this.exerciseCountView = exerciseCountView;
        this.guideVideoView = guideVideoView;
        this.guideView = guideView;
    }

    /**
     * These fields are set only in the constructor, so they refer to the same views for the
     * binding's lifetime.
     */
    public final android.widget.Button buttonExit;
    public final com.rentero.mobile.presentation.view.view.CameraView cameraView;
    public final androidx.constraintlayout.widget.ConstraintLayout containerController;
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    public final com.rentero.mobile.presentation.view.view.ExerciseCountView exerciseCountView;
    public final com.rentero.mobile.presentation.view.view.GuideVideoView guideVideoView;
    public final com.rentero.mobile.presentation.view.view.GuideView guideView;
    protected SingleExerciseFragment mListener;

    public SingleExerciseFragment getListener() {
        return mListener;
    }

    public void setListener(SingleExerciseFragment listener) {
        this.mListener = listener;
    }
}
