/*
 * Hosts one camera-guided exercise. It inflates the guide layout, reads the exercise id and goal
 * seconds from its arguments and sets up the API clients. It wires the exit button, container
 * taps, session status and current exercise group to handlers, keeping the subscriptions in
 * compositeDisposable. The lazily created TimerViewModel loads the exercise list and holds timer
 * and session state. A PreviewController over the camera preview reports pose results back through
 * the PreviewCallback methods, which forward them to the view model or onto the UI thread. The
 * binding must exist before any other method runs, and cameraHelper exists only after
 * onViewCreated.
 */
package app.exercise4;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import com.jakewharton.rxbinding4.view.RxView;
import app.binding.CameraGuideBinding;
import app.binding.GuideBinding;
import app.binding.VideoPlayerBinding;
import app.camera.control.StateUpdateRunnable;
import app.device.DisplayMonitor;
import app.device.GuideTtsPlayer;
import app.dispatch.MultiCallback;
import app.dispatch.MultiCallbackRunnable;
import app.exercise2.ExerciseTracker;
import app.exercise3.ExerciseMapper;
import app.exercise.report.Result;
import app.exercise.report.Video;
import app.guide.FunctionWrapper;
import app.guide.SeekListener;
import app.pose.PoseTracker;
import app.pose.PreviewController;
import app.pose2.Exercise;
import app.pose2.ExerciseGroup;
import app.pose2.ExerciseResult;
import app.session.SessionStatus;
import app.viewmodel.ExerciseStartHandler;
import app.viewmodel.ExerciseResultHandler;
import app.viewmodel.TimerErrorHandler;
import app.viewmodel.TimerViewModel;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.exoplayer2.ExoPlayer;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.androidx.viewmodel.ViewModelResolverKt;
import org.koin.core.qualifier.Qualifier;

import com.rentero.mobile.presentation.view.view.GuideVideoView;
import com.rentero.mobile.presentation.view.view.GuideView;

import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SingleExerciseFragment extends BaseExerciseFragment implements SeekListener, PreviewController.PreviewCallback {
    public static final int RESULT_NONE = 0;
    /**
     * Assigned in onCreateView; every other method reads it and throws through
     * ExerciseMapper.throwUninitializedProperty if it is still null.
     */
    public CameraGuideBinding binding;
    /**
     * Created in onViewCreated and registered with the back-press dispatcher; Y calls b() on it
     * and throws if it was never created.
     */
    public OnBackPressedCallback callbackBackPressed;
    /**
     * Null until onViewCreated builds it, so skipGuide, b0, d0 and X all check for null before
     * using it.
     */
    public PreviewController cameraHelper;
    /**
     * Resolved on the first getViewModel call; LazyThreadSafetyMode.NONE does no locking, so that
     * first access must not race between threads.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelHolder(this, null, null));
    /**
     * Registered at construction, because registerForActivityResult must be called before the
     * fragment is created; the grant or refusal is delivered to MultiCallback.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new MultiCallback(this));
    /**
     * Yields a DisplayMonitor, built from the application context by the factory in the
     * constructor, on first access.
     */
    public final Lazy cameraProviderLazy;

    /**
     * Factory behind viewModelLazy: invoke looks the TimerViewModel class up for the owning
     * fragment's activity, and getViewModel casts the result to TimerViewModel.
     */
    public static final class ViewModelHolder extends Lambda implements Function0 {
        public final Fragment owner;

        @Override
        public Object invoke() {
            // Looked up in the host activity's store, which the screen's views share.
            FragmentActivity activity = this.owner.requireActivity();
            ViewModelParameter parameter = new ViewModelParameter(Reflection.getOrCreateKotlinClass(TimerViewModel.class), null, null, null, activity, null);
            return ViewModelResolverKt.resolveInstance(new ViewModelProvider(activity, ViewModelResolverKt.pickFactory(AndroidKoinScopeExtKt.getKoinScope(activity), parameter)), parameter);
        }

        public ViewModelHolder(Fragment owner, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.owner = owner;
        }
    }

    /**
     * Ends the guide phase and starts the exercise, but only once. It needs a pose tracker from
     * cameraHelper, and the tracker's awaitingStart flag is tested and cleared, so a second call,
     * or a call after the guide has already ended, does nothing.
     */
    public final void skipGuide() {
        PreviewController helper = this.cameraHelper;
        PoseTracker poseTracker;
        if (helper != null) {
            poseTracker = helper.overlay;
        } else {
            poseTracker = null;
        }
        if (poseTracker != null) {
            synchronized (this) {
                // The pose tracker's timestamp is reset to zero under the fragment's monitor
                // before the start flag is checked.
                poseTracker.setTimestamp(0L);
            }
            ExerciseTracker tracker = poseTracker.exerciseEngine;
            boolean skipped;
            // The flag is tested and cleared in one step, so the block below runs at most once for
            // each period in which awaitingStart is true.
            if (tracker.awaitingStart) {
                tracker.awaitingStart = false;
                skipped = true;
            } else {
                skipped = false;
            }
            if (skipped) {
                CameraGuideBinding current = this.binding;
                if (current == null) {
                    ExerciseMapper.throwUninitializedProperty("binding");
                    throw null;
                }
                GuideTtsPlayer ttsPlayer = current.guideView.speaker;
                if (ttsPlayer != null) {
                    // Any guide speech player gets a StateUpdateRunnable with false, run on the
                    // player's own executor rather than on the calling thread.
                    ttsPlayer.executor.execute(new StateUpdateRunnable(ttsPlayer, false));
                }
                CameraGuideBinding currentBinding = this.binding;
                if (currentBinding == null) {
                    ExerciseMapper.throwUninitializedProperty("binding");
                    throw null;
                }
                GuideView guideView = currentBinding.guideView;
                GuideBinding guideBinding = guideView.binding;
                if (guideBinding == null) {
                    ExerciseMapper.throwUninitializedProperty("binding");
                    throw null;
                }
                View buttonSkip = guideBinding.buttonSkip;
                // 8 is View.GONE, so the skip button disappears and takes no layout space.
                buttonSkip.setVisibility(View.GONE);
                GuideTtsPlayer redLinesPlayer = guideView.speaker;
                if (redLinesPlayer != null) {
                    // The red-lines cue is requested before the start cue.
                    redLinesPlayer.speak("TTS_GUIDE_RED_LINES_ID", false, 0L);
                }
                GuideTtsPlayer startPlayer = guideView.speaker;
                if (startPlayer != null) {
                    startPlayer.speak("TTS_GUIDE_START_ID", false, 0L);
                }
                // The view model is started before the tracker is marked started.
                getViewModel().start();
                ExerciseTracker startedTracker = poseTracker.exerciseEngine;
                startedTracker.started = true;
                // Only in timer mode is the tracker's timer length set, from the goal stored in
                // maxTicks. With the default goal of 30 seconds set in onViewCreated, this passes
                // 20.
                if (startedTracker.settings.timerMode) {
                    Log.d("SingleExerciseFragment", "set timer length");
                    double maxTicks = getViewModel().maxTicks;
                    poseTracker.exerciseEngine.setTimerLength(maxTicks - 10);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CameraGuideBinding inflated = (CameraGuideBinding) DataBindingUtil.inflate(inflater, com.rentero.exercitetv.R.layout.fragment_single_exercise,
                container, false, null);
        binding = inflated;
        inflated.setListener(this);

        ViewDataBinding current = binding;
        if (current == null) {
            ExerciseMapper.throwUninitializedProperty("binding");
            throw null;
        } else {
            View root = current.getRoot();
            return root;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        OnBackPressedCallback callback = callbackBackPressed;
        if (callback != null) {
            callback.remove();
        } else {
            ExerciseMapper.throwUninitializedProperty("callbackBackPressed");
            throw null;
        }
    }

    @Override
    public void onPause() {
        SessionStatus status = getViewModel().state.getValue();
        CameraGuideBinding current;
        if (status == SessionStatus.NONE) {
            current = binding;
            if (current != null) {
                current.guideView.pauseTts();
            } else {
                ExerciseMapper.throwUninitializedProperty("binding");
                throw null;
            }
        } else if (status == SessionStatus.START) {
            getViewModel().stopTimer();
            PreviewController helper = cameraHelper;
            if (helper != null) {
                helper.orientationEnabled = false;
            }

            current = binding;
            if (current != null) {
                current.guideView.pauseTts();
            } else {
                ExerciseMapper.throwUninitializedProperty("binding");
                throw null;
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        SessionStatus status = getViewModel().state.getValue();
        CameraGuideBinding current;
        // NONE with a mode other than 2 falls to the else branch, fails the STOP test and returns.
        if (status == SessionStatus.NONE && getViewModel().state2 == 2) {
            current = binding;
            if (current == null) {
                ExerciseMapper.throwUninitializedProperty("binding");
                throw null;
            }
        } else {
            if (status != SessionStatus.STOP) {
                return;
            }
            getViewModel().start();
            PreviewController helper = cameraHelper;
            if (helper != null) {
                helper.orientationEnabled = true;
            }

            current = binding;
            if (current == null) {
                ExerciseMapper.throwUninitializedProperty("binding");
                throw null;
            }
        }
        current.guideView.resumeTts();
    }

    @Override
    public void onStart() {
        super.onStart();
        CameraGuideBinding current = binding;
        if (current != null) {
            current.guideVideoView.maybeStartPlayback();
        } else {
            ExerciseMapper.throwUninitializedProperty("binding");
            throw null;
        }
    }

    @Override
    public void onStop() {
        CameraGuideBinding current = binding;
        if (current == null) {
            ExerciseMapper.throwUninitializedProperty("binding");
            throw null;
        }
        GuideVideoView videoView = current.guideVideoView;
        ExoPlayer player = videoView.player;
        if (player != null) {
            videoView.currentPosition = player.getCurrentPosition();
            videoView.playWhenReady = player.getPlayWhenReady();
            videoView.currentWindow = player.getCurrentMediaItemIndex();
            player.release();
        }
        videoView.player = null;
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ExerciseMapper.requireNotNullParameter(view, "view");
        Bundle arguments = getArguments();
        long noExercise = -1L;
        long exerciseId;
        if (arguments != null) {
            exerciseId = arguments.getLong("KEY_EXERCISE_ID", -1L);
        } else {
            exerciseId = -1L;
        }

        // A missing id (-1) shows the data error toast and goes back. Otherwise loadApiConfig may
        // still do the same when the token or URL is blank. The setup below continues in both
        // cases.
        if (exerciseId == -1L) {
            showDataError();
        } else {
            super.loadApiConfig();
        }

        // Registered with the view's lifecycle owner, so the dispatcher drops the callback when
        // the view is destroyed.
        callbackBackPressed = new ExitDialogCallback(this);
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner owner = getViewLifecycleOwner();
        OnBackPressedCallback callback = callbackBackPressed;
        if (callback == null) {
            ExerciseMapper.throwUninitializedProperty("callbackBackPressed");
            throw null;
        }
        dispatcher.addCallback(owner, callback);

        CameraGuideBinding current = binding;
        if (current == null) {
            ExerciseMapper.throwUninitializedProperty("binding");
            throw null;
        }
        current.guideView.setListener(new GuideViewCallback(this));
        current = binding;
        if (current == null) {
            ExerciseMapper.throwUninitializedProperty("binding");
            throw null;
        }
        current.guideVideoView.setListener(new GuideVideoCallback(this));
        current = binding;
        if (current == null) {
            ExerciseMapper.throwUninitializedProperty("binding");
            throw null;
        }
        PreviewView previewView = current.cameraView.getPreviewView();
        // The helper reports to this fragment through callback and starts with orientation
        // handling off; d0 turns it on when resuming from STOP, and b0 turns it off again.
        PreviewController controller = new PreviewController(previewView, 0);
        cameraHelper = controller;
        controller.callback = this;
        controller.orientationEnabled = false;

        CameraGuideBinding views = binding;
        if (views == null) {
            ExerciseMapper.throwUninitializedProperty("binding");
            throw null;
        }
        Button buttonExit = views.buttonExit;
        // Exit clicks go to ExerciseRestarter and stream errors go to a toast handler, and the
        // subscription is kept in compositeDisposable. emptyAction is reused as the third argument
        // of all three subscriptions.
        Observable exitClicks = RxView.clicks(buttonExit);
        ExerciseRestarter exitHandler = new ExerciseRestarter(this);
        CallbackForwarder exitForwarder = new CallbackForwarder(exitHandler, 3);
        ErrorToastForExerciseFragment exitErrorHandler = new ErrorToastForExerciseFragment(this);
        CallbackForwarder exitErrorForwarder = new CallbackForwarder(exitErrorHandler, 4);
        Action emptyAction = Functions.EMPTY_ACTION;
        Disposable exitDisposable = exitClicks.subscribe(exitForwarder, exitErrorForwarder, emptyAction);
        compositeDisposable.add(exitDisposable);

        ConstraintLayout containerRoot = views.containerLayout;
        Observable rootClicks = RxView.clicks(containerRoot);
        ConstraintLayout containerController = views.containerController;
        // Taps on either the root container or the controller container are passed together to
        // Observable.merge, and the result feeds ContainerVisibilityToggler.
        Observable containerClicks = Observable.merge(rootClicks, RxView.clicks(containerController));
        ContainerVisibilityToggler toggler = new ContainerVisibilityToggler(this);
        CallbackForwarder toggleForwarder = new CallbackForwarder(toggler, 5);
        ErrorToastForSessionView containerErrorHandler = new ErrorToastForSessionView(this);
        Disposable containerDisposable = containerClicks.subscribe(toggleForwarder, new CallbackForwarder(containerErrorHandler, 6), emptyAction);
        compositeDisposable.add(containerDisposable);

        // Each exercise group list goes to ExerciseListUpdateHandler on the main thread (the load
        // publishes it on an io thread, and the handler's overlay touches views and LiveData), and
        // errors go to SingleExerciseErrorToast.
        Observable sessionStatus = getViewModel().exerciseGroups.observeOn(AndroidSchedulers.mainThread());
        ExerciseListUpdateHandler listUpdateHandler = new ExerciseListUpdateHandler(this);
        CallbackForwarder statusForwarder = new CallbackForwarder(listUpdateHandler, 0);
        SingleExerciseErrorToast statusErrorHandler = new SingleExerciseErrorToast(this);
        Disposable statusDisposable = sessionStatus.subscribe(statusForwarder, new CallbackForwarder(statusErrorHandler, 1), emptyAction);
        compositeDisposable.add(statusDisposable);

        LiveData data = getViewModel().getCountLive();
        ExerciseProgressHandler progressHandler = new ExerciseProgressHandler(this);
        // Observed with the view's lifecycle owner, so the observer is removed when the view is
        // destroyed.
        data.observe(getViewLifecycleOwner(), new CallbackForwarder(progressHandler, 2));

        Bundle goalArguments = getArguments();
        // The goal in seconds defaults to 30 when there are no arguments or the key is absent. It
        // becomes maxTicks, which skipGuide later reduces by 10 in timer mode.
        int goalSeconds = 30;
        if (goalArguments != null) {
            goalSeconds = goalArguments.getInt("KEY_AE_GOAL_SECONDS", 30);
        }

        Bundle countArguments = getArguments();
        if (countArguments != null) {
            countArguments.getInt("KEY_AE_GOAL_COUNT");
        }

        Bundle idArguments = getArguments();
        // The id is read again and falls back to noExercise (-1) when there are no arguments; with
        // -1 the load below still runs, after showDataError above.
        long selectedExerciseId = idArguments != null ? idArguments.getLong("KEY_EXERCISE_ID", -1L) : noExercise;

        TimerViewModel viewModel = getViewModel();
        viewModel.maxTicks = goalSeconds;
        // The exercise load is chained through ExerciseStartHandler and then ExerciseResultHandler
        // or TimerErrorHandler, all bound to the view model, with Schedulers.io() passed to both subscribeOn and observeOn.
        Single<Result<Pair<List<ExerciseGroup>, Video>>> exercises = viewModel.exerciseUseCase.loadExercises(selectedExerciseId);
        Scheduler scheduler = Schedulers.io();
        Single scheduled = exercises.subscribeOn(scheduler).observeOn(scheduler);
        ExerciseStartHandler loadHandler = new ExerciseStartHandler(viewModel);
        Single loaded = scheduled.flatMap(new FunctionWrapper(loadHandler, 9));
        ExerciseResultHandler resultHandler = new ExerciseResultHandler(viewModel);
        FunctionWrapper onSuccess = new FunctionWrapper(resultHandler, 10);
        TimerErrorHandler errorHandler = new TimerErrorHandler(viewModel);
        Disposable loadDisposable = loaded.subscribe(onSuccess, new FunctionWrapper(errorHandler, 11));
        CompositeDisposable disposables = viewModel.disposables;
        // The load subscription is held in the view model's disposables, not in this fragment's
        // compositeDisposable.
        disposables.add(loadDisposable);

        // 0 is PackageManager.PERMISSION_GRANTED. If the camera is already permitted the preview
        // starts at once; otherwise permissionLauncher asks and MultiCallback handles the answer.
        if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.CAMERA") == 0) {
            PreviewController helper = cameraHelper;
            if (helper != null) {
                PreviewController.startCamera$default(helper, this, false, 2);
            }
        } else {
            permissionLauncher.launch("android.permission.CAMERA", null);
        }
    }

    @Override
    public void onSeek(int orientation) {
        CameraGuideBinding current = binding;
        if (current == null) {
            ExerciseMapper.throwUninitializedProperty("binding");
            throw null;
        }
        GuideView guideView = current.guideView;
        Objects.requireNonNull(guideView);
        float textSize;
        GuideBinding guideBinding;
        if (orientation != 1) {
            if (orientation == 2) {
                guideBinding = guideView.binding;
                if (guideBinding == null) {
                    ExerciseMapper.throwUninitializedProperty("binding");
                    throw null;
                }
                GuideTextBinder.setGuideText(guideView, com.rentero.exercitetv.R.string.alone_guide_volume_up_land, guideBinding.textViewGuideVolumeUp);
                guideBinding = guideView.binding;
                if (guideBinding == null) {
                    ExerciseMapper.throwUninitializedProperty("binding");
                    throw null;
                }
                TextView volumeText = guideBinding.textViewGuideVolumeUp;
                // textSize holds the branch's size so that the last setTextSize call reuses it: 48
                // here, 74 in the other branch.
                textSize = 48.0F;
                volumeText.setTextSize(48.0F);
                guideBinding = guideView.binding;
                if (guideBinding == null) {
                    ExerciseMapper.throwUninitializedProperty("binding");
                    throw null;
                }
                GuideTextBinder.setGuideText(guideView, com.rentero.exercitetv.R.string.alone_guide_body_visible_land, guideBinding.textViewGuideBodyVisible);
                guideBinding = guideView.binding;
                if (guideBinding == null) {
                    ExerciseMapper.throwUninitializedProperty("binding");
                    throw null;
                }
                guideBinding.textViewGuideBodyVisible.setTextSize(48.0F);
                guideBinding = guideView.binding;
                if (guideBinding == null) {
                    ExerciseMapper.throwUninitializedProperty("binding");
                    throw null;
                }
                GuideTextBinder.setGuideText(guideView, com.rentero.exercitetv.R.string.alone_guide_red_lines_land, guideBinding.textViewGuideRedLines);
                guideBinding = guideView.binding;
                if (guideBinding == null) {
                    ExerciseMapper.throwUninitializedProperty("binding");
                    throw null;
                }
                guideBinding.textViewGuideRedLines.setTextSize(48.0F);
                guideBinding = guideView.binding;
                if (guideBinding == null) {
                    ExerciseMapper.throwUninitializedProperty("binding");
                    throw null;
                }
                guideBinding.textViewGuideStart.setTextSize(64.0F);
                guideBinding = guideView.binding;
                if (guideBinding == null) {
                    ExerciseMapper.throwUninitializedProperty("binding");
                    throw null;
                }
                GuideTextBinder.setGuideText(guideView, com.rentero.exercitetv.R.string.alone_guide_half_way_land, guideBinding.textViewGuideHalfWay);
                guideBinding = guideView.binding;
                if (guideBinding == null) {
                    ExerciseMapper.throwUninitializedProperty("binding");
                    throw null;
                }
                guideBinding.textViewGuideHalfWay.setTextSize(48.0F);
                guideBinding = guideView.binding;
                if (guideBinding == null) {
                    ExerciseMapper.throwUninitializedProperty("binding");
                    throw null;
                }
                GuideTextBinder.setGuideText(guideView, com.rentero.exercitetv.R.string.alone_guide_time_up_land, guideBinding.textViewGuideTimeUp);
                guideBinding = guideView.binding;
                if (guideBinding == null) {
                    ExerciseMapper.throwUninitializedProperty("binding");
                    throw null;
                }
                guideBinding.textViewGuideTimeUp.setTextSize(textSize);
            }
        } else {
            guideBinding = guideView.binding;
            if (guideBinding == null) {
                ExerciseMapper.throwUninitializedProperty("binding");
                throw null;
            }
            GuideTextBinder.setGuideText(guideView, com.rentero.exercitetv.R.string.alone_guide_volume_up, guideBinding.textViewGuideVolumeUp);
            guideBinding = guideView.binding;
            if (guideBinding == null) {
                ExerciseMapper.throwUninitializedProperty("binding");
                throw null;
            }
            TextView volumeText = guideBinding.textViewGuideVolumeUp;
            textSize = 74.0F;
            volumeText.setTextSize(74.0F);
            guideBinding = guideView.binding;
            if (guideBinding == null) {
                ExerciseMapper.throwUninitializedProperty("binding");
                throw null;
            }
            GuideTextBinder.setGuideText(guideView, com.rentero.exercitetv.R.string.alone_guide_body_visible, guideBinding.textViewGuideBodyVisible);
            guideBinding = guideView.binding;
            if (guideBinding == null) {
                ExerciseMapper.throwUninitializedProperty("binding");
                throw null;
            }
            guideBinding.textViewGuideBodyVisible.setTextSize(74.0F);
            guideBinding = guideView.binding;
            if (guideBinding == null) {
                ExerciseMapper.throwUninitializedProperty("binding");
                throw null;
            }
            GuideTextBinder.setGuideText(guideView, com.rentero.exercitetv.R.string.alone_guide_red_lines, guideBinding.textViewGuideRedLines);
            guideBinding = guideView.binding;
            if (guideBinding == null) {
                ExerciseMapper.throwUninitializedProperty("binding");
                throw null;
            }
            guideBinding.textViewGuideRedLines.setTextSize(74.0F);
            guideBinding = guideView.binding;
            if (guideBinding == null) {
                ExerciseMapper.throwUninitializedProperty("binding");
                throw null;
            }
            guideBinding.textViewGuideStart.setTextSize(74.0F);
            guideBinding = guideView.binding;
            if (guideBinding == null) {
                ExerciseMapper.throwUninitializedProperty("binding");
                throw null;
            }
            GuideTextBinder.setGuideText(guideView, com.rentero.exercitetv.R.string.alone_guide_half_way, guideBinding.textViewGuideHalfWay);
            guideBinding = guideView.binding;
            if (guideBinding == null) {
                ExerciseMapper.throwUninitializedProperty("binding");
                throw null;
            }
            guideBinding.textViewGuideHalfWay.setTextSize(74.0F);
            guideBinding = guideView.binding;
            if (guideBinding == null) {
                ExerciseMapper.throwUninitializedProperty("binding");
                throw null;
            }
            GuideTextBinder.setGuideText(guideView, com.rentero.exercitetv.R.string.alone_guide_time_up, guideBinding.textViewGuideTimeUp);
            guideBinding = guideView.binding;
            if (guideBinding == null) {
                ExerciseMapper.throwUninitializedProperty("binding");
                throw null;
            }
            guideBinding.textViewGuideTimeUp.setTextSize(textSize);
        }

        // The video title is realigned with the same orientation code; a value other than 1 or 2
        // returns before any change.
        CameraGuideBinding videoBinding = binding;
        if (videoBinding == null) {
            ExerciseMapper.throwUninitializedProperty("binding");
            throw null;
        }
        GuideVideoView videoView = videoBinding.guideVideoView;
        Objects.requireNonNull(videoView);
        TextView title;
        int gravity;
        if (orientation != 1) {
            if (orientation != 2) {
                return;
            }
            VideoPlayerBinding playerBinding = videoView.binding;
            if (playerBinding == null) {
                ExerciseMapper.throwUninitializedProperty("binding");
                throw null;
            }
            title = playerBinding.textViewVideoTitle;
            // 8388611 is Gravity.START and 17 is Gravity.CENTER, so the title is start-aligned for
            // code 2 and centered for code 1.
            gravity = 8388611;
        } else {
            VideoPlayerBinding playerBinding = videoView.binding;
            if (playerBinding == null) {
                ExerciseMapper.throwUninitializedProperty("binding");
                throw null;
            }
            title = playerBinding.textViewVideoTitle;
            gravity = 17;
        }
        title.setGravity(gravity);
    }

    public SingleExerciseFragment() {
        // Supplies cameraProviderLazy. It calls requireActivity, so the first access must come
        // while the fragment is attached to an activity, or it throws.
        final class DisplayMonitorFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Context applicationContext = SingleExerciseFragment.this.requireActivity().getApplicationContext();
                return new DisplayMonitor(applicationContext);
            }

            public DisplayMonitorFactory() {
                super(0);
            }
        }
        this.cameraProviderLazy = LazyKt.lazy(new DisplayMonitorFactory());
    }

    public final TimerViewModel getViewModel() {
        // The first call creates the TimerViewModel through ViewModelHolder; later calls return
        // the same instance.
        return (TimerViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onDestroyView() {
        PreviewController helper = cameraHelper;
        if (helper != null) {
            helper.release();
        }
        super.onDestroyView();
    }

    @Override
    public void onResult(Exercise exercise) {
        getViewModel().postEvent(exercise);
    }

    @Override
    public void onStateChanged(ExerciseResult result, boolean changed, boolean finished) {
        requireActivity().runOnUiThread(new MultiCallbackRunnable(this, result, changed));
    }

    @Override
    public void onReset() {
        // A frame without a pose clears the skeleton drawn over the preview.
        requireActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CameraGuideBinding current = binding;
                if (current != null) {
                    current.cameraView.clearSkeleton();
                }
            }
        });
    }
}
