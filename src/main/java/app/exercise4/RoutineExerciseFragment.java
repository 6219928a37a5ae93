/*
 * Runs a camera-tracked routine workout screen. It inflates the routine layout, binds the shared
 * ExerciseViewModel, starts a PreviewController on the camera preview and serves as its callback
 * for labels, results and resets. Taps and view-model streams become Rx subscriptions held in
 * compositeDisposable. Timed phases chain through view listeners: startCountDownTimer installs
 * TimeEndedAction, which either finishes the exercise or calls startHospitalGuide; the guide's end
 * runs ExerciseStateHandler; startExerciseTimer arms restView with ExerciseStartHandler.
 * onStateChanged advances the pose engine when a set is over and moves to REST, while onPause and onResume
 * pause and resume whichever phase the state's ordinal selects.
 */
package app.exercise4;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.rentero.exercitetv.R;
import com.rentero.mobile.presentation.view.view.RoutineVideoView;

import app.binding.RoutineBinding;
import app.device.DisplayMonitor;
import app.dispatch.MultiCallback;
import app.dispatch.StateChangeRunnable;
import app.exercise2.ExerciseCatalog;
import app.exercise2.ExerciseTracker;
import app.exercise3.ExerciseMapper;
import app.pose.PoseTracker;
import app.pose.PreviewController;
import app.pose2.Exercise;
import app.pose2.ExerciseResult;
import app.pose2.ExerciseSet;
import app.session.ExerciseSession;
import app.session.ExerciseState;
import app.session.SessionStatus;
import app.ui.sharing.ConstraintLayoutHolderKt;
import app.ui.sharing.ViewAnimationKt;
import app.encoding.ConfigurationBinder;
import app.viewmodel.ExerciseViewModel;

import androidx.core.content.ContextCompat;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import com.jakewharton.rxbinding4.view.RxView;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class RoutineExerciseFragment extends BaseExerciseFragment implements PreviewController.PreviewCallback {
    public static final int DEFAULT_STATE = 0;

    /**
     * Set in onCreateView. Every method that reads it throws through throwUninitializedProperty
     * while it is null, so none of them may run before the view is inflated.
     */
    public RoutineBinding binding;
    /**
     * Created and registered in onViewCreated and removed in onDetach, so onDetach throws if onViewCreated never
     * ran.
     */
    public OnBackPressedCallback callbackBackPressed;
    /**
     * Null until onViewCreated builds it, so every use checks for null first; this fragment is set
     * as its callback.
     */
    public PreviewController cameraController;
    /**
     * Set by onStateChanged when the engine cannot advance. onResume's ordinal-1 branch then calls
     * startCountDownTimer(true), whose countdown ends in finishExercise instead of the rest timer.
     */
    public boolean resumeAfterRest;
    /**
     * Uses LazyThreadSafetyMode.NONE, so the first getViewModel call builds the view model without
     * any synchronization.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyInit(this, null, null));
    /**
     * Registered as a field initializer so the launcher exists before the fragment starts, as
     * registerForActivityResult requires. onViewCreated launches it only when camera permission is
     * missing, and CameraPermissionCallback receives the answer.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new RequestPermission(), new MultiCallback(this));
    public final Lazy cameraHelper;

    /**
     * Hides the controller container with a 200 ms fade to alpha 0 when it is VISIBLE (0);
     * otherwise it only sets it visible again.
     */
    public static final void toggleController(RoutineExerciseFragment fragment) {
        RoutineBinding routineBinding = fragment.binding;
        if (routineBinding == null) {
            ExerciseMapper.throwUninitializedProperty("binding");
            throw null;
        }
        View controller = routineBinding.containerController;
        boolean visible = controller.getVisibility() == 0;
        ConstraintLayout containerController = routineBinding.containerController;
        if (visible) {
            ViewAnimationKt.startAnimationWithEndAction(containerController, containerController.animate().alpha(0.0F).setDuration(200L));
        } else {
            containerController.setVisibility(View.VISIBLE);
        }
    }

    /**
     * When finishesRoutine is true, the countdown ends by finishing the exercise. Example: with
     * timeLimitReached false and finishesRoutine false, no countdown runs and the guide starts at
     * once. With timeLimitReached true and finishesRoutine false, the flag is cleared,
     * ApplyFlagsRunnable receives (true, false), and the countdown's end starts the guide. With
     * finishesRoutine true, the countdown's end calls finishExercise.
     */
    public final void startCountDownTimer(boolean finishesRoutine) {
        RoutineBinding routineBinding = this.binding;
        if (routineBinding == null) {
            ExerciseMapper.throwUninitializedProperty("binding");
            throw null;
        }
        // runOnUiThread runs the task at once on the UI thread and posts it from any other thread,
        // so the binding change may land after the listener below is installed.
        requireActivity().runOnUiThread(routineBinding.videoView::releasePlayer);
        PreviewController previewController = this.cameraController;
        if (previewController != null) {
            // Preview orientation handling stays off during the countdown; onResume turns it back on
            // only when it restarts the exercise.
            previewController.orientationEnabled = false;
        }
        // Read before the flag is cleared below, so ApplyFlagsRunnable still receives the value
        // that chose this branch.
        boolean isTimeLimitReached = getViewModel().isTimeLimitReached;
        if (!isTimeLimitReached && !finishesRoutine) {
            startHospitalGuide();
        } else {
            getViewModel().isTimeLimitReached = false;
            RoutineBinding routineBinding2 = this.binding;
            if (routineBinding2 == null) {
                ExerciseMapper.throwUninitializedProperty("binding");
                throw null;
            }
            requireActivity().runOnUiThread(new ApplyFlagsRunnable(routineBinding2, isTimeLimitReached, finishesRoutine));
            if (routineBinding2.countDownView.getTimeEndedListener() != null) {
                routineBinding2.countDownView.setTimeEndedListener(null);
            }
            // Any earlier listener is dropped first, so only the newest countdown decides what
            // follows its end.
            routineBinding2.countDownView.setTimeEndedListener(new TimeEndedAction(finishesRoutine, this));
        }
    }

    /**
     * Shows the guide phase and hands its end to ExerciseStateHandler. The guide view is reset
     * only when the current state is REST.
     */
    public final void startHospitalGuide() {
        RoutineBinding routineBinding = this.binding;
        if (routineBinding == null) {
            ExerciseMapper.throwUninitializedProperty("binding");
            throw null;
        }
        if (getViewModel().stateSubject.getValue() == ExerciseState.REST) {
            routineBinding.hospitalGuideView.showRestMessage();
        }
        requireActivity().runOnUiThread(new BindingRunnable(routineBinding, 1));
        if (routineBinding.hospitalGuideView.getTimeEndedListener() != null) {
            routineBinding.hospitalGuideView.setTimeEndedListener(null);
        }
        routineBinding.hospitalGuideView.setTimeEndedListener(new ExerciseStateHandler(this));
    }

    /**
     * Arms restView so that its end runs ExerciseStartHandler. It also empties
     * videoView.currentUrl, and onResume replays only a non-empty URL, so resuming after this does not
     * restart the previous video.
     */
    public final void startExerciseTimer() {
        RoutineBinding routineBinding = this.binding;
        if (routineBinding == null) {
            ExerciseMapper.throwUninitializedProperty("binding");
            throw null;
        }
        requireActivity().runOnUiThread(new BindingRunnable(routineBinding, 0));
        if (routineBinding.restView.getTimeEndedListener() != null) {
            routineBinding.restView.setTimeEndedListener(null);
        }
        routineBinding.restView.setTimeEndedListener(new ExerciseStartHandler(this));
        routineBinding.videoView.currentUrl = "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Inflated with attachToParent false; the returned root is handed back from this method
        // instead.
        RoutineBinding inflate = (RoutineBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_routine_exercise,
                container, false, null);
        this.binding = inflate;
        // The lifecycle owner lets LiveData-backed bindings, such as labelText, update the views
        // while this fragment's view is alive.
        inflate.setLifecycleOwner(getViewLifecycleOwner());
        RoutineBinding routineBinding = this.binding;
        if (routineBinding == null) {
            ExerciseMapper.throwUninitializedProperty("binding");
            throw null;
        }
        routineBinding.setRoutineViewModel(getViewModel());
        RoutineBinding routineBinding2 = this.binding;
        if (routineBinding2 == null) {
            ExerciseMapper.throwUninitializedProperty("binding");
            throw null;
        }
        View root = routineBinding2.getRoot();
        return root;
    }

    /**
     * Removes the back-press callback registered in onViewCreated, so the dispatcher stops
     * swallowing back presses; this throws if the callback was never created.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        OnBackPressedCallback onBackPressedCallback = this.callbackBackPressed;
        if (onBackPressedCallback == null) {
            ExerciseMapper.throwUninitializedProperty("callbackBackPressed");
            throw null;
        }
        onBackPressedCallback.remove();
    }

    /**
     * Passes each exercise to the session, if one exists, and publishes its name. nameKr wins
     * over name, and the rest exercise's name is shown as blank. Example: nameKr null and name
     * "Squat" gives "Squat"; "Rest Time" gives "".
     */
    @Override
    public void onResult(Exercise exercise) {
        ExerciseViewModel viewModel = getViewModel();
        ExerciseSession session = viewModel.exerciseSession;
        if (session != null) {
            // On the UI thread, after the rep onStateChanged posted before advance, so a set's last
            // rep is recorded to its own exercise.
            requireActivity().runOnUiThread(() -> session.setExercise(exercise));
        }
        String text = exercise.nameKr;
        if (text == null) {
            text = exercise.name;
        }
        String shownText = Objects.equals(text, ExerciseCatalog.restTimeExercise.name) ? "" : text;
        ((MutableLiveData) viewModel.messageLiveData.getValue()).postValue(shownText);
    }

    /**
     * Pauses whichever timer view is visible, checking the guide first so at most one is paused.
     * It then acts on the state's ordinal: 1 pauses restView; 2 stops the exercise, turns off
     * preview orientation and pauses the video, but only while sessionStatus is START or NONE. Any
     * other ordinal, or no state (-1), does nothing more.
     */
    @Override
    public void onPause() {
        super.onPause();
        RoutineBinding routineBinding = this.binding;
        if (routineBinding == null) {
            ExerciseMapper.throwUninitializedProperty("binding");
            throw null;
        }
        View hospitalGuideView = routineBinding.hospitalGuideView;
        if (hospitalGuideView.getVisibility() == 0) {
            RoutineBinding routineBinding2 = this.binding;
            if (routineBinding2 == null) {
                ExerciseMapper.throwUninitializedProperty("binding");
                throw null;
            }
            routineBinding2.hospitalGuideView.hide();
        } else {
            RoutineBinding routineBinding2 = this.binding;
            if (routineBinding2 == null) {
                ExerciseMapper.throwUninitializedProperty("binding");
                throw null;
            }
            View countDownView = routineBinding2.countDownView;
            if (countDownView.getVisibility() == 0) {
                RoutineBinding routineBinding3 = this.binding;
                if (routineBinding3 == null) {
                    ExerciseMapper.throwUninitializedProperty("binding");
                    throw null;
                }
                routineBinding3.countDownView.hideCountDown();
            }
        }
        ExerciseViewModel viewModel = getViewModel();
        ExerciseState state = viewModel.stateSubject.getValue();
        // Branches on the state's ordinal; -1 when no state is set
        int ordinal;
        if (state == null) {
            ordinal = -1;
        } else {
            ordinal = state.ordinal();
        }
        if (ordinal != 1) {
            if (ordinal == 2) {
                SessionStatus sessionStatus = viewModel.sessionStatus;
                if (sessionStatus == SessionStatus.START || sessionStatus == SessionStatus.NONE) {
                    getViewModel().stopExercise();
                    PreviewController previewController = this.cameraController;
                    if (previewController != null) {
                        previewController.orientationEnabled = false;
                    }
                    RoutineBinding routineBinding2 = this.binding;
                    if (routineBinding2 == null) {
                        ExerciseMapper.throwUninitializedProperty("binding");
                        throw null;
                    }
                    routineBinding2.videoView.releasePlayer();
                }
            }
        } else {
            RoutineBinding routineBinding2 = this.binding;
            if (routineBinding2 == null) {
                ExerciseMapper.throwUninitializedProperty("binding");
                throw null;
            }
            routineBinding2.restView.hide();
        }
    }

    /**
     * Called for each exercise result. It updates the UI through StateChangeRunnable, then
     * advances the engine only when the engine is locked and the set is over: the count equals the
     * goal, or the view model is paused or past its time limit. Example: exerciseCount 10 with
     * goalCount 10 triggers the advance even when not paused.
     */
    @Override
    public void onStateChanged(ExerciseResult it, boolean z, boolean isFirstState) {
        ExerciseState exerciseState = ExerciseState.REST;
        requireActivity().runOnUiThread(new StateChangeRunnable(z, this, it));
        PreviewController previewController = this.cameraController;
        if (previewController != null) {
            PoseTracker poseTracker = previewController.overlay;
            if (poseTracker != null && poseTracker.exerciseEngine.isLocked
                    && (it.exerciseCount == it.goalCount || getViewModel().isPaused || getViewModel().isTimeLimitReached)) {
                // Cleared so a pause does not trigger a second advance on the next result.
                getViewModel().isPaused = false;
                // Captured before advance, so the check below looks at the frame the set ended on
                // rather than the next one.
                boolean valuesEqual = Objects.equals(poseTracker.exerciseEngine.currentFrame, new ExerciseSet(0, 0, 0, 0, 0, 0, 0, false, 0.0, 8));
                boolean advanced;
                // advance runs while holding the tracker's lock, so it cannot interleave with
                // other code synchronized on that lock.
                synchronized (poseTracker.lock) {
                    advanced = poseTracker.exerciseEngine.advance();
                }
                // On success, the new exercise and frame are published, and REST follows only when
                // the finished frame differed from the ExerciseSet built above. When nothing is
                // left to advance, resumeAfterRest is set before REST so that onResume routes into the
                // finishing countdown. Results arrive on the analysis thread, so the view-model
                // updates, whose LiveData and state observers touch views, run on the UI thread.
                if (advanced) {
                    ExerciseViewModel viewModel = getViewModel();
                    ExerciseTracker exerciseEngine = poseTracker.exerciseEngine;
                    Pair next = new Pair<>(exerciseEngine.currentExercise, exerciseEngine.currentFrame);
                    requireActivity().runOnUiThread(() -> {
                        viewModel.setCurrentExercise(next);
                        if (!valuesEqual) {
                            getViewModel().stopExercise();
                            getViewModel().setExerciseState(exerciseState);
                        }
                    });
                } else {
                    this.resumeAfterRest = true;
                    requireActivity().runOnUiThread(() -> getViewModel().setExerciseState(exerciseState));
                }
            }
        }
    }

    /**
     * Mirrors onPause by ordinal. For 1, it resumes either the finishing countdown, when
     * resumeAfterRest is set, or the rest timer. For 2, it restarts only a session that onPause left in
     * STOP, turns preview orientation back on and replays the stored video if no player exists.
     */
    @Override
    public void onResume() {
        super.onResume();
        ExerciseViewModel viewModel = getViewModel();
        ExerciseState state = viewModel.stateSubject.getValue();
        // Branches on the state's ordinal; -1 when no state is set
        int ordinal;
        if (state == null) {
            ordinal = -1;
        } else {
            ordinal = state.ordinal();
        }
        if (ordinal != 1) {
            if (ordinal == 2 && viewModel.sessionStatus == SessionStatus.STOP) {
                viewModel.startExercise();
                PreviewController previewController = this.cameraController;
                if (previewController != null) {
                    previewController.orientationEnabled = true;
                }
                RoutineBinding routineBinding = this.binding;
                if (routineBinding == null) {
                    ExerciseMapper.throwUninitializedProperty("binding");
                    throw null;
                }
                RoutineVideoView routineVideoView = routineBinding.videoView;
                // Replays only when the player is gone and a URL is stored; startExerciseTimer
                // empties the URL, so this skips the replay after the rest phase has begun.
                if (routineVideoView.player == null && routineVideoView.currentUrl.length() > 0) {
                    routineVideoView.playVideo(routineVideoView.currentUrl);
                }
            }
        } else if (this.resumeAfterRest) {
            // Cleared before the call; the true argument already sends startCountDownTimer down
            // its countdown branch.
            viewModel.isTimeLimitReached = false;
            startCountDownTimer(true);
        } else {
            startExerciseTimer();
        }
    }

    /**
     * Wires the screen once the view exists: back-press handling, the camera preview and its
     * callback, the click and view-model subscriptions, and finally the camera or a permission
     * request. Every subscription is added to compositeDisposable, so they all share its lifetime.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.callbackBackPressed = new BackPressCallback();
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        OnBackPressedCallback onBackPressedCallback = this.callbackBackPressed;
        if (onBackPressedCallback == null) {
            ExerciseMapper.throwUninitializedProperty("callbackBackPressed");
            throw null;
        }
        // Registered with the view lifecycle owner, so the dispatcher removes it when that owner is
        // destroyed, in addition to the explicit remove in onDetach.
        onBackPressedDispatcher.addCallback(lifecycleOwner, onBackPressedCallback);
        RoutineBinding routineBinding = this.binding;
        if (routineBinding == null) {
            ExerciseMapper.throwUninitializedProperty("binding");
            throw null;
        }
        PreviewView previewView = routineBinding.cameraView.getPreviewView();
        PreviewController previewController = new PreviewController(previewView, 0);
        this.cameraController = previewController;
        // Set before the camera is started at the end of this method.
        previewController.callback = this;
        RoutineBinding routineBinding2 = this.binding;
        if (routineBinding2 == null) {
            ExerciseMapper.throwUninitializedProperty("binding");
            throw null;
        }

        ConstraintLayout containerButtonPlay = routineBinding2.containerButtonPlay;
        Observable playClicks = ConstraintLayoutHolderKt.checkedClicks(containerButtonPlay, "containerButtonPlay",
                containerButtonPlay, "$this$clicks", containerButtonPlay);
        TimeUnit unit = TimeUnit.SECONDS;
        // Play, pause and skip clicks each pass through throttleFirst with a one-second argument and then
        // through filter with a predicate built on the binding before reaching their handlers; exit clicks
        // go straight to ExitClickHandler.
        Observable throttledPlayClicks = playClicks.throttleFirst(1L, unit);
        PlayButtonVisibleCheck playClickFilter = new PlayButtonVisibleCheck(routineBinding2);
        Observable filteredPlayClicks = throttledPlayClicks.filter(new FunctionDispatcher(playClickFilter, 15));
        RoutineShowControllerAction playClickHandler = new RoutineShowControllerAction(this, routineBinding2);
        FunctionDispatcher playConsumer = new FunctionDispatcher(playClickHandler, 21);
        RoutineErrorToast playClickErrorHandler = new RoutineErrorToast(this);
        FunctionDispatcher playErrorConsumer = new FunctionDispatcher(playClickErrorHandler, 22);
        // No completion work is needed; each stream gets only a handler and an error handler.
        Action emptyAction = Functions.EMPTY_ACTION;
        Disposable playDisposable = filteredPlayClicks.subscribe(playConsumer, playErrorConsumer, emptyAction);
        ConfigurationBinder.bind(playDisposable, "$this$addTo", this.compositeDisposable, "compositeDisposable", playDisposable);

        ConstraintLayout containerButtonPause = routineBinding2.containerButtonPause;
        Observable throttledPauseClicks = RxView.clicks(containerButtonPause).throttleFirst(1L, unit);
        PauseButtonVisibleCheck pauseClickFilter = new PauseButtonVisibleCheck(routineBinding2);
        Observable filteredPauseClicks = throttledPauseClicks.filter(new FunctionDispatcher(pauseClickFilter, 23));
        RoutineHideControllerAction pauseClickHandler = new RoutineHideControllerAction(this, routineBinding2);
        FunctionDispatcher pauseConsumer = new FunctionDispatcher(pauseClickHandler, 24);
        RoutineErrorToastB pauseClickErrorHandler = new RoutineErrorToastB(this);
        Disposable pauseDisposable = filteredPauseClicks.subscribe(pauseConsumer, new FunctionDispatcher(pauseClickErrorHandler, 25), emptyAction);
        ConfigurationBinder.bind(pauseDisposable, "$this$addTo", this.compositeDisposable, "compositeDisposable", pauseDisposable);

        MaterialButton buttonExit = routineBinding2.buttonExit;
        Observable exitClicks = RxView.clicks(buttonExit);
        RoutineResetAction exitClickHandler = new RoutineResetAction(this);
        FunctionDispatcher exitConsumer = new FunctionDispatcher(exitClickHandler, 26);
        RoutineResetErrorToast exitClickErrorHandler = new RoutineResetErrorToast(this);
        Disposable exitDisposable = exitClicks.subscribe(exitConsumer, new FunctionDispatcher(exitClickErrorHandler, 27), emptyAction);
        ConfigurationBinder.bind(exitDisposable, "$this$addTo", this.compositeDisposable, "compositeDisposable", exitDisposable);

        MaterialButton buttonSkip = routineBinding2.buttonSkip;
        Observable throttledSkipClicks = RxView.clicks(buttonSkip).throttleFirst(1L, unit);
        IsSkipButtonVisible skipClickFilter = new IsSkipButtonVisible(routineBinding2);
        Observable filteredSkipClicks = throttledSkipClicks.filter(new FunctionDispatcher(skipClickFilter, 28));
        SetFlagAction skipClickHandler = new SetFlagAction(this);
        FunctionDispatcher skipConsumer = new FunctionDispatcher(skipClickHandler, 29);
        RoutineErrorToastC skipClickErrorHandler = new RoutineErrorToastC(this);
        Disposable skipDisposable = filteredSkipClicks.subscribe(skipConsumer, new FunctionDispatcher(skipClickErrorHandler, 16), emptyAction);
        ConfigurationBinder.bind(skipDisposable, "$this$addTo", this.compositeDisposable, "compositeDisposable", skipDisposable);

        ConstraintLayout containerRoot = routineBinding2.containerRoot;
        // This click stream on containerRoot is shared below with the controller toggle.
        Observable rootClicks = ConstraintLayoutHolderKt.checkedClicks(containerRoot, "containerRoot", containerRoot, "$this$clicks", containerRoot).share();
        ToggleContainerAction rootClickHandler = new ToggleContainerAction(this);
        FunctionDispatcher rootConsumer = new FunctionDispatcher(rootClickHandler, 17);
        RoutineErrorToastD rootClickErrorHandler = new RoutineErrorToastD(this);
        Disposable rootDisposable = rootClicks.subscribe(rootConsumer, new FunctionDispatcher(rootClickErrorHandler, 18), emptyAction);
        ConfigurationBinder.bind(rootDisposable, "$this$addTo", this.compositeDisposable, "compositeDisposable", rootDisposable);

        ConstraintLayout containerRoot2 = routineBinding2.containerRoot;
        Observable rootClicks2 = rootClicks;
        ConstraintLayout containerController = routineBinding2.containerController;
        // The stream that Observable.merge builds from root clicks and controller-container clicks
        // drives ControllerToggleHandler.
        Observable merged = Observable.merge(rootClicks2, RxView.clicks(containerController));
        ResetExerciseAction controllerToggleHandler = new ResetExerciseAction(this);
        FunctionDispatcher toggleConsumer = new FunctionDispatcher(controllerToggleHandler, 19);
        ErrorToastForRoutineFragment controllerToggleErrorHandler = new ErrorToastForRoutineFragment(this);
        Disposable toggleDisposable = merged.subscribe(toggleConsumer, new FunctionDispatcher(controllerToggleErrorHandler, 20), emptyAction);
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        compositeDisposable.add(toggleDisposable);

        // View-model events and state changes are observed in the same way as clicks, so their
        // handlers are disposed together with them.
        Observable events = getViewModel().exerciseGroupsSubject;
        ExerciseListUpdater viewModelEventHandler = new ExerciseListUpdater(this);
        FunctionDispatcher eventConsumer = new FunctionDispatcher(viewModelEventHandler, 11);
        ErrorToastForSessionFragment viewModelEventErrorHandler = new ErrorToastForSessionFragment(this);
        Disposable eventDisposable = events.subscribe(eventConsumer, new FunctionDispatcher(viewModelEventErrorHandler, 12), emptyAction);
        CompositeDisposable compositeDisposable2 = this.compositeDisposable;
        compositeDisposable2.add(eventDisposable);

        Observable stateSubject = getViewModel().stateSubject;
        ExerciseStateHandler2 exerciseStateObserver = new ExerciseStateHandler2(this);
        FunctionDispatcher stateConsumer = new FunctionDispatcher(exerciseStateObserver, 13);
        RoutineExerciseErrorToast exerciseStateErrorHandler = new RoutineExerciseErrorToast(this);
        Disposable stateDisposable = stateSubject.subscribe(stateConsumer, new FunctionDispatcher(exerciseStateErrorHandler, 14), emptyAction);
        CompositeDisposable compositeDisposable3 = this.compositeDisposable;
        compositeDisposable3.add(stateDisposable);

        // 0 is PERMISSION_GRANTED. With camera permission the preview starts now; otherwise the
        // launcher asks and CameraPermissionCallback handles the result.
        if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.CAMERA") == 0) {
            PreviewController previewController2 = this.cameraController;
            if (previewController2 != null) {
                PreviewController.startCamera$default(previewController2, this, false, 2);
            }
        } else {
            this.permissionLauncher.launch("android.permission.CAMERA", null);
        }
    }

    public RoutineExerciseFragment() {
        final class CameraHelperInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Context applicationContext = RoutineExerciseFragment.this.requireActivity().getApplicationContext();
                return new DisplayMonitor(applicationContext);
            }

            public CameraHelperInitializer() {
                super(0);
            }
        }
        // The lambda builds a DisplayMonitor from the application context the first time
        // cameraHelper is read.
        cameraHelper = LazyKt.lazy(new CameraHelperInitializer());
    }

    /**
     * Every call goes through viewModel$delegate: the first runs ViewModelLazyInit, and later
     * calls return the same instance.
     */
    public final ExerciseViewModel getViewModel() {
        return (ExerciseViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Releases the camera controller, if onViewCreated created one, before the superclass call.
     */
    @Override
    public void onDestroyView() {
        PreviewController previewController = this.cameraController;
        if (previewController != null) {
            previewController.release();
        }
        super.onDestroyView();
    }

    /**
     * Runs FragmentBindingRunnable for this fragment through runOnUiThread, so its view changes
     * happen on the UI thread whatever thread calls this.
     */
    @Override
    public void onReset() {
        requireActivity().runOnUiThread(new FragmentBindingRunnable(this, 0));
    }
}
