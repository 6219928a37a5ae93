/*
 * Abstract base for an exercise video screen binding. It holds final references to the screen's ad
 * view, camera and video views, play controls, guide texts and hospital containers. setViewModel
 * for an ExerciseVideoViewModel is left to a subclass, which stores the model in the mutable
 * mViewModel field. Each stored view is assigned once in the constructor from parameters in a fixed
 * order.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

public abstract class ExerciseScreenBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters are matched by position. Many of them share a type, such as the
     * ConstraintLayouts, ImageViews and TextViews, so a subclass that passes them out of order
     * still compiles but fills the wrong fields.
     */
    public ExerciseScreenBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.gms.ads.AdView adView, android.widget.Button buttonStartVideoPlay, android.widget.Button buttonStopVideoPlay
        , com.rentero.mobile.presentation.view.view.CameraView cameraView, androidx.constraintlayout.widget.ConstraintLayout containerController, androidx.constraintlayout.widget.ConstraintLayout secondLayout
        , androidx.constraintlayout.widget.ConstraintLayout containerCountDown, androidx.constraintlayout.widget.ConstraintLayout containerGuide, androidx.constraintlayout.widget.ConstraintLayout containerHospital
        , androidx.constraintlayout.widget.ConstraintLayout containerHospitalControl, androidx.constraintlayout.widget.ConstraintLayout containerHospitalExercise
        , androidx.constraintlayout.widget.ConstraintLayout containerHospitalGuideButtons, androidx.constraintlayout.widget.ConstraintLayout containerHospitalPrevious
        , androidx.constraintlayout.widget.ConstraintLayout tenthLayout, androidx.constraintlayout.widget.ConstraintLayout containerLayout
        , androidx.constraintlayout.widget.ConstraintLayout containerPlayPauseView, androidx.constraintlayout.widget.ConstraintLayout containerPlayView
        , androidx.constraintlayout.widget.ConstraintLayout faqView, androidx.constraintlayout.widget.ConstraintLayout fifteenthLayout
        , com.rentero.mobile.presentation.view.view.EffectVolumeView hospitalCountDownView
        , com.rentero.mobile.presentation.view.view.ExerciseCountView hospitalExerciseCountView, com.rentero.mobile.presentation.view.view.ExerciseInfoView hospitalGuideView
        , androidx.constraintlayout.widget.Guideline hospitalHorizontalGuideline, androidx.constraintlayout.widget.Guideline hospitalVerticalGuideline
        , android.widget.ImageView imageViewPlay, android.widget.ImageView imageViewPause
        , android.widget.ImageView imageViewTrimVideo, android.widget.ImageView imageViewTrimVideo1
        , android.widget.ImageView imageViewTrimVideo10, android.widget.ImageView imageViewTrimVideo11
        , android.widget.ImageView imageViewTrimVideo12, android.widget.TextView textViewGuideDescription
        , android.widget.TextView textViewGuideName, android.widget.TextView textViewHint
        , android.widget.TextView textViewHospitalExerciseCountSlash, android.widget.TextView textViewHospitalExerciseCountTotal
        , com.rentero.mobile.presentation.view.view.GuideView viewFrameTrim, com.rentero.mobile.presentation.view.view.VideoSeekbarView viewTrimSeekbar
        , com.rentero.mobile.presentation.view.view.VideoView videoView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.buttonExit = buttonStartVideoPlay;
        this.buttonLeaveCancel = buttonStopVideoPlay;
        this.cameraView = cameraView;
        this.controllerLayout = containerController;
        this.containerButtonPause = containerCountDown;
        this.containerButtonPlay = containerGuide;
        this.containerButtonPlayBackward = containerHospital;
        this.containerButtonPlayForward = containerHospitalControl;
        this.containerController = containerHospitalExercise;
        this.exitLayout = containerHospitalGuideButtons;
        this.containerHospitalPrevious = containerHospitalPrevious;
        this.containerLayout = containerLayout;
        this.containerPlayPauseView = containerPlayPauseView;
        this.containerRoot = containerPlayView;
        this.pauseLayout = faqView;
        this.exerciseCountView = hospitalExerciseCountView;
        this.exerciseInfoView = hospitalGuideView;
        this.imageViewPlay = imageViewPlay;
        this.imageViewPause = imageViewPause;
        this.textViewGuideDescription = textViewGuideDescription;
        this.textViewGuideName = textViewGuideName;
        this.textViewHint = textViewHint;
        this.textViewHospitalExerciseCountSlash = textViewHospitalExerciseCountSlash;
        this.textViewHospitalExerciseCountTotal = textViewHospitalExerciseCountTotal;
        this.guideView = viewFrameTrim;
        this.videoView = videoView;
    }
    /**
     * This setter takes an ExerciseVideoViewModel, unlike the ExerciseViewModel setters of the
     * other bindings in this package.
     */
    public abstract void setViewModel(app.viewmodel.ExerciseVideoViewModel viewModel);

    /**
     * These fields are assigned only by the constructor and keep referring to the same views for
     * the binding's lifetime.
     */
    public final com.google.android.gms.ads.AdView adView;
    public final android.widget.Button buttonExit;
    public final android.widget.Button buttonLeaveCancel;
    public final com.rentero.mobile.presentation.view.view.CameraView cameraView;
    public final androidx.constraintlayout.widget.ConstraintLayout controllerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout containerButtonPause;
    public final androidx.constraintlayout.widget.ConstraintLayout containerButtonPlay;
    public final androidx.constraintlayout.widget.ConstraintLayout containerButtonPlayBackward;
    public final androidx.constraintlayout.widget.ConstraintLayout containerButtonPlayForward;
    public final androidx.constraintlayout.widget.ConstraintLayout containerController;
    public final androidx.constraintlayout.widget.ConstraintLayout exitLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout containerHospitalPrevious;
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout containerPlayPauseView;
    public final androidx.constraintlayout.widget.ConstraintLayout containerRoot;
    public final androidx.constraintlayout.widget.ConstraintLayout pauseLayout;
    public final com.rentero.mobile.presentation.view.view.ExerciseCountView exerciseCountView;
    /**
     * Go by the declared types here: exerciseInfoView is an ExerciseInfoView and guideView is
     * a GuideView.
     */
    public final com.rentero.mobile.presentation.view.view.ExerciseInfoView exerciseInfoView;
    public final android.widget.ImageView imageViewPlay;
    public final android.widget.ImageView imageViewPause;
    public final android.widget.TextView textViewGuideDescription;
    public final android.widget.TextView textViewGuideName;
    public final android.widget.TextView textViewHint;
    public final android.widget.TextView textViewHospitalExerciseCountSlash;
    public final android.widget.TextView textViewHospitalExerciseCountTotal;
    public final com.rentero.mobile.presentation.view.view.GuideView guideView;
    public final com.rentero.mobile.presentation.view.view.VideoView videoView;
    /**
     * This field is not final and stays null until something assigns it, typically a subclass's
     * setViewModel.
     */
    protected app.viewmodel.ExerciseVideoViewModel mViewModel;

    public app.viewmodel.ExerciseVideoViewModel getViewModel() {
        return mViewModel;
    }

    public static ExerciseScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.rentero.exercitetv.R.layout.fragment_video_exercise, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
