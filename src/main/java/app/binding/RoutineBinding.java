/*
 * Abstract base for a routine screen binding. Its final fields hold the finish and next buttons,
 * the camera and video views, the count-down, rest, guide and exercise-count views, and five
 * containers, all set once by the constructor. setRoutineViewModel is left to subclasses.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.ExerciseViewModel;
import com.google.android.material.button.MaterialButton;
import com.rentero.mobile.presentation.view.view.CountDownView;
import com.rentero.mobile.presentation.view.view.HospitalExerciseCountView;
import com.rentero.mobile.presentation.view.view.HospitalGuideView;
import com.rentero.mobile.presentation.view.view.RestView;
import com.rentero.mobile.presentation.view.view.RoutineCameraView;
import com.rentero.mobile.presentation.view.view.RoutineVideoView;

public abstract class RoutineBinding extends ViewDataBinding {

    public static final int defaultIndex = 0;

    public final MaterialButton buttonExit;
    public final MaterialButton buttonSkip;
    public final RoutineCameraView cameraView;
    public final androidx.constraintlayout.widget.ConstraintLayout containerButtonPause;
    public final androidx.constraintlayout.widget.ConstraintLayout containerButtonPlay;
    public final androidx.constraintlayout.widget.ConstraintLayout containerController;
    public final androidx.constraintlayout.widget.ConstraintLayout containerHospital;
    public final androidx.constraintlayout.widget.ConstraintLayout containerRoot;
    public final CountDownView countDownView;
    public final HospitalExerciseCountView exerciseCountView;
    public final HospitalGuideView hospitalGuideView;
    public final android.widget.ImageView imageViewPause;
    public final android.widget.ImageView imageViewPlay;
    public final RestView restView;
    public final RoutineVideoView videoView;

    /**
     * Not assigned in this class; its value depends on what a subclass does in
     * setRoutineViewModel.
     */
    protected ExerciseViewModel mRoutineViewModel;

    /**
     * Takes every view in one fixed parameter order, so a subclass must pass its component slots
     * in exactly this order.
     */
    public RoutineBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonFinish, MaterialButton buttonNext, RoutineCameraView cameraView, androidx.constraintlayout.widget.ConstraintLayout containerCountdown, androidx.constraintlayout.widget.ConstraintLayout containerExercise, androidx.constraintlayout.widget.ConstraintLayout containerRest, androidx.constraintlayout.widget.ConstraintLayout containerHospital, androidx.constraintlayout.widget.ConstraintLayout containerGuide, CountDownView countDownView, HospitalExerciseCountView exerciseCountView, HospitalGuideView guideView, android.widget.ImageView imageViewFirst, android.widget.ImageView imageViewSecond, RestView restView, RoutineVideoView videoView) {
        // _localFieldCount goes straight to ViewDataBinding, and each view is stored as passed
        // with no null check.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonExit = buttonFinish;
        this.buttonSkip = buttonNext;
        this.cameraView = cameraView;
        this.containerButtonPause = containerCountdown;
        this.containerButtonPlay = containerExercise;
        this.containerController = containerRest;
        this.containerHospital = containerHospital;
        this.containerRoot = containerGuide;
        this.countDownView = countDownView;
        this.exerciseCountView = exerciseCountView;
        this.hospitalGuideView = guideView;
        this.imageViewPause = imageViewFirst;
        this.imageViewPlay = imageViewSecond;
        this.restView = restView;
        this.videoView = videoView;
    }
    /**
     * Subclasses receive an ExerciseViewModel here; mExerciseViewModel above has the same type.
     */
    public ExerciseViewModel getRoutineViewModel() {
        return mRoutineViewModel;
    }

    public abstract void setRoutineViewModel(ExerciseViewModel routineViewModel);
}
