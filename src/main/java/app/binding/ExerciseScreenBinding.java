/*
 * Abstract base for an exercise video screen binding. It holds final references to the screen's ad
 * view, camera and video views, play controls, guide texts and hospital containers. setViewModel
 * for an ExerciseVideoViewModel is left to a subclass, which stores the model in the mutable
 * viewmodel field. Each stored view is assigned once in the constructor from parameters in a fixed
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
        this.buttonStartVideoPlay = buttonStartVideoPlay;
        this.buttonStopVideoPlay = buttonStopVideoPlay;
        this.cameraView = cameraView;
        this.containerController = containerController;
        this.containerCountDown = containerCountDown;
        this.containerGuide = containerGuide;
        this.containerHospital = containerHospital;
        this.containerHospitalControl = containerHospitalControl;
        this.containerHospitalExercise = containerHospitalExercise;
        this.containerHospitalGuideButtons = containerHospitalGuideButtons;
        this.containerHospitalPrevious = containerHospitalPrevious;
        this.containerLayout = containerLayout;
        this.containerPlayPauseView = containerPlayPauseView;
        this.containerPlayView = containerPlayView;
        this.faqView = faqView;
        this.hospitalExerciseCountView = hospitalExerciseCountView;
        this.hospitalGuideView = hospitalGuideView;
        this.imageViewPlay = imageViewPlay;
        this.imageViewPause = imageViewPause;
        this.textViewGuideDescription = textViewGuideDescription;
        this.textViewGuideName = textViewGuideName;
        this.textViewHint = textViewHint;
        this.textViewHospitalExerciseCountSlash = textViewHospitalExerciseCountSlash;
        this.textViewHospitalExerciseCountTotal = textViewHospitalExerciseCountTotal;
        this.viewFrameTrim = viewFrameTrim;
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
    public final android.widget.Button buttonStartVideoPlay;
    public final android.widget.Button buttonStopVideoPlay;
    public final com.rentero.mobile.presentation.view.view.CameraView cameraView;
    public final androidx.constraintlayout.widget.ConstraintLayout containerController;
    public final androidx.constraintlayout.widget.ConstraintLayout containerCountDown;
    public final androidx.constraintlayout.widget.ConstraintLayout containerGuide;
    public final androidx.constraintlayout.widget.ConstraintLayout containerHospital;
    public final androidx.constraintlayout.widget.ConstraintLayout containerHospitalControl;
    public final androidx.constraintlayout.widget.ConstraintLayout containerHospitalExercise;
    public final androidx.constraintlayout.widget.ConstraintLayout containerHospitalGuideButtons;
    public final androidx.constraintlayout.widget.ConstraintLayout containerHospitalPrevious;
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout containerPlayPauseView;
    public final androidx.constraintlayout.widget.ConstraintLayout containerPlayView;
    public final androidx.constraintlayout.widget.ConstraintLayout faqView;
    public final com.rentero.mobile.presentation.view.view.ExerciseCountView hospitalExerciseCountView;
    /**
     * Go by the declared types here: hospitalGuideView is an ExerciseInfoView and viewFrameTrim is
     * a GuideView.
     */
    public final com.rentero.mobile.presentation.view.view.ExerciseInfoView hospitalGuideView;
    public final android.widget.ImageView imageViewPlay;
    public final android.widget.ImageView imageViewPause;
    public final android.widget.TextView textViewGuideDescription;
    public final android.widget.TextView textViewGuideName;
    public final android.widget.TextView textViewHint;
    public final android.widget.TextView textViewHospitalExerciseCountSlash;
    public final android.widget.TextView textViewHospitalExerciseCountTotal;
    public final com.rentero.mobile.presentation.view.view.GuideView viewFrameTrim;
    public final com.rentero.mobile.presentation.view.view.VideoView videoView;
    /**
     * This field is not final and stays null until something assigns it, typically a subclass's
     * setViewModel.
     */
    public app.viewmodel.ExerciseVideoViewModel viewmodel;
}
