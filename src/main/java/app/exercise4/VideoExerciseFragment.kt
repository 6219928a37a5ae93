/*
 * Runs a follow-along workout screen that plays an exercise video beside a live camera preview and
 * starts counting once the user's starting pose is recognized. onViewCreated wires everything up:
 * click streams, view-model observers, the repository loads, the camera or its permission request,
 * and a display listener. Pose results come back through the PreviewController callbacks and are
 * posted to the UI thread. The lifecycle methods move the session between START, STOP and NONE so
 * that the timer, camera and guide pause and resume together. Two layout methods swap which of the
 * camera and video views fills the screen and which shrinks to a framed inset.
 */
package app.exercise4

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.PathShape
import android.graphics.drawable.shapes.RoundRectShape
import android.hardware.display.DisplayManager
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.rentero.exercitetv.R
import com.rentero.mobile.presentation.view.view.GuideView
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.view.layoutChangeEvents

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.kotlin.addTo

import java.util.concurrent.TimeUnit

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import app.guide.FunctionWrapper
import analytics.AnalyticsEvent
import analytics.AnalyticsLogger
import repository.ResultMapper
import app.pose.PreviewController
import app.binding.ExerciseScreenBinding
import app.ui.sharing.FadeAnimationKt
import app.ui.sharing.ViewAnimationKt
import app.device.DisplayChangeListener
import app.device.DisplayMonitor
import app.pose2.Exercise
import app.pose2.ExerciseResult
import app.session.SessionStatus
import repository.ExerciseStateRunnable
import app.dispatch.MultiCallback
import app.viewmodel.ExerciseVideoViewModel
import app.viewmodel.ViewModelErrorObserver as SettingErrorHandler
import app.viewmodel.ResultObserver as SettingHandler
import app.viewmodel.StatusErrorObserver as TimerErrorHandler
import video.TimerTickHandler
import app.viewmodel.ViewModelErrorObserver as VideoLoadErrorHandler
import video.VideoLoadedHandler
import video.VideoPreparedHandler
import video.VideoReceivedHandler
import app.viewmodel.StatusErrorObserver as WorkoutStateErrorHandler
import app.viewmodel.FlagUpdateObserver as WorkoutStateHandler
import app.exercise.ErrorHandler as ConfigErrorHandler
import app.exercise.ResultStateHandler as ConfigHandler

class VideoExerciseFragment : BaseExerciseFragment(),
    PreviewController.PreviewCallback,
    GuideView.OnEndListener {

    /**
     * Assigned in onCreateView, so every method that touches the views must run after that.
     */
    lateinit var binding: ExerciseScreenBinding
    @get:JvmName("sharedVideoViewModel")
    private val viewModel: ExerciseVideoViewModel by sharedViewModel()
    /**
     * Created in onViewCreated and null before then; callers use safe calls so lifecycle methods
     * running earlier skip camera work.
     */
    @JvmField
    var cameraPresenter: PreviewController? = null
    /**
     * Assigned in onViewCreated and removed in onDetach.
     */
    private lateinit var backPressedCallback: OnBackPressedCallback
    /**
     * Registered as a property initializer so it exists before the fragment starts, which
     * registerForActivityResult requires; the permission result is delivered to MultiCallback
     * wrapping this fragment.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), MultiCallback(this)::onActivityResult)
    /**
     * Lazy because requireActivity only works once the fragment is attached; the application
     * context is used so the monitor does not hold the activity.
     */
    private val displayHelper by lazy {
        val context = requireActivity().applicationContext
        DisplayMonitor(context)
    }

    /**
     * A visible controller fades to alpha 0 over 200 ms and is then hidden; a hidden one notifies
     * the view model and becomes visible at once, with no fade-in.
     */
    fun toggleController() {
        if(binding.containerController.visibility == View.VISIBLE) {
            ViewAnimationKt.startAnimationWithEndAction(binding.containerController, FadeAnimationKt.animateAlpha(binding.containerController, "containerController", binding.containerController, "<this>", 0f, 200L))
        } else {
            viewModel.updateControllerVisibility(false)
            binding.containerController.visibility = View.VISIBLE
        }
    }

    /**
     * Reacts only to the first recognition after the tracker starts waiting for the initial pose,
     * so repeated detections never restart the exercise. On that first call it logs the event,
     * starts the exercise, hides the init-pose hint and plays the countdown feedback. When the
     * check at the end passes, it also moves the camera into the small inset.
     */
    fun onBodyDetectComplete()  {
        val presenter = cameraPresenter
        if(presenter != null) {
            // The initial-pose flag is consumed once, the first time the pose is recognized
            var initPoseDetected = false
            // Without an analyzer the flag is never consumed, so nothing starts until a later call
            // finds one.
            val analyzer = presenter.overlay
            if(analyzer != null) {
                val tracker = analyzer.exerciseEngine
                if(tracker.isWaitingInitPose) {
                    tracker.isWaitingInitPose = false
                    initPoseDetected = true
                }
            }
            if(initPoseDetected) {
                AnalyticsLogger.INSTANCE.logEvent(requireContext(), AnalyticsEvent.NT_DETECT_BODY_COMPLETE, null)
                viewModel.startExercise()
                val player = binding.videoView.player
                if(player != null) {
                    player.playWhenReady = true
                }
                binding.cameraView.binding.imageViewInitPose.visibility = View.GONE
                val reactionFeedback = binding.exerciseCountView.feedbackController
                if(reactionFeedback != null) {
                    reactionFeedback.play(reactionFeedback.countdownAnim, reactionFeedback.poseInitSound)
                }
                if(androidx.biometric.i0_2.d(requireContext())) {
                    applyCompactLayout()
                }
            }
        }
    }

    /**
     * Camera fills the screen and the video with its exit overlay shrink into a framed inset;
     * applyCompactLayout is the mirror image. Sizes are in dp, so at density 2 the 13.2 dp border
     * becomes about 26.4 px and the 52.9 dp corner becomes about 105.7 px.
     */
    fun applyLayoutStyles() {
        val borderWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13.212903f, resources.displayMetrics)
        val cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52.851612f, resources.displayMetrics)
        // The full-screen view loses its frame, outline clipping and elevation so it sits flat
        // under the inset.
        binding.cameraView.clipToOutline= false
        binding.cameraView.background = ColorDrawable(Color.BLACK)
        binding.cameraView.foreground = null
        binding.cameraView.elevation = 0f
        binding.videoView.clipToOutline = true
        // Background radius is cornerRadius plus half the border so the fill reaches the outer
        // edge of the centred stroke drawn by createStrokeDrawable.
        binding.videoView.background = createRoundedDrawable(borderWidth / 2f + cornerRadius, Color.BLACK)
        // Stroke size is taken from videoView's current width and height, so it is only correct
        // once the view has been laid out; a zero size draws nothing.
        binding.videoView.foreground = createStrokeDrawable(binding.videoView.width.toFloat(), binding.videoView.height.toFloat(), borderWidth, cornerRadius)
        binding.videoView.elevation =  TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 33.032257f, resources.displayMetrics)
        binding.exitLayout.clipToOutline = true
        binding.exitLayout.background = createRoundedDrawable(borderWidth / 2f + cornerRadius, ContextCompat.getColor(requireContext(), R.color.gray_14))
        binding.exitLayout.foreground = createStrokeDrawable(binding.videoView.width.toFloat(), binding.videoView.height.toFloat(), borderWidth, cornerRadius)
        binding.exitLayout.elevation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 33.032257f, resources.displayMetrics)

        // Only the inset view takes clicks, so a tap on it can trigger the swap back.
        binding.cameraView.isClickable = false
        binding.videoView.isClickable = true
        // bringToFront order sets the stacking: the full-screen camera goes lowest, then the
        // optional pause layout, the inset views, and finally the info and count overlays on top.
        binding.cameraView.bringToFront()
        binding.pauseLayout?.bringToFront()
        binding.videoView.bringToFront()
        binding.exitLayout.bringToFront()
        binding.exerciseInfoView.bringToFront()
        binding.exerciseCountView.bringToFront()
        binding.cameraView.animate().x(0f).y(0f).scaleX(1f).scaleY(1f).start()
        val views = arrayOf(binding.videoView, binding.exitLayout)
        // Offsets are fractions of controllerLayout, which must be non-null here. For a 1024 x 768
        // controller, x is about 327 px, y is about -227.75 px and the scale is 0.3027, so the
        // view shows at about 310 px wide.
        views.forEach { uiBase ->
            uiBase.animate()
                .x(binding.controllerLayout!!.width * 0.31933594f)
                .y(binding.controllerLayout!!.height * -0.29654947f)
                .scaleX(0.30273438f)
                .scaleY(0.30273438f)
                .start()
        }
    }

    /**
     * Inverse of applyLayoutStyles. The camera gets the rounded frame, elevation, clicks and the
     * small scaled position, while the video and exit layout return to full size at the origin.
     */
    fun applyCompactLayout() {
        val borderWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13.212903f, resources.displayMetrics)
        val cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  52.851612f, resources.displayMetrics)
        binding.cameraView.clipToOutline = true
        binding.cameraView.background = createRoundedDrawable(borderWidth / 2f + cornerRadius, Color.BLACK)
        // Uses videoView's size for the camera frame as well, so both frames share the video
        // view's measured dimensions.
        binding.cameraView.foreground = createStrokeDrawable(binding.videoView.width.toFloat(), binding.videoView.height.toFloat(), borderWidth, cornerRadius)
        binding.cameraView.elevation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 33.032257f, resources.displayMetrics)
        binding.videoView.clipToOutline = false
        binding.videoView.background = ColorDrawable(Color.BLACK)
        binding.videoView.foreground = null
        binding.videoView.elevation = 0f
        binding.exitLayout.clipToOutline = false
        binding.exitLayout.background = ColorDrawable(ContextCompat.getColor(requireContext(), R.color.gray_14))
        binding.exitLayout.foreground = null
        binding.exitLayout.elevation = 0f
        binding.videoView.isClickable = false
        binding.cameraView.isClickable = true
        // Stacking is reversed from applyLayoutStyles so the shrunken camera draws above the
        // full-screen video.
        binding.videoView.bringToFront()
        binding.exitLayout.bringToFront()
        binding.pauseLayout?.bringToFront()
        binding.cameraView.bringToFront()
        binding.exerciseInfoView.bringToFront()
        binding.exerciseCountView.bringToFront()
        binding.cameraView.animate()
            .x(binding.controllerLayout!!.width * 0.31933594f)
            .y(binding.controllerLayout!!.height * -0.29654947f)
            .scaleX(0.30273438f)
            .scaleY(0.30273438f)
            .start()
        val viewsToAnimate = arrayOf(binding.videoView, binding.exitLayout)
        for (view in viewsToAnimate) {
            view.animate()
                .x(0f)
                .y(0f)
                .scaleX(1f)
                .scaleY(1f)
                .start()
        }
    }

    /**
     * Binding gets this fragment as lifecycle owner so data-bound LiveData in the layout stops
     * updating when the fragment is no longer active.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ExerciseScreenBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        return binding.root
    }

    /**
     * Releases the preview and unregisters the display listener added in onViewCreated before the
     * views go away.
     */
    override fun onDestroyView() {
        cameraPresenter?.release()
        val displayListener = displayHelper.displayListener
        if(displayListener != null) {
            displayHelper.displayManager?.unregisterDisplayListener(displayListener)
            displayHelper.displayListener = null
        }
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        backPressedCallback.remove()
    }

    /**
     * A running session (START) is marked STOP and its timer and camera are paused, so onResume
     * knows to restart it. Before the session starts (NONE), only the guide is paused.
     */
    override fun onPause() {
        val s = viewModel.state.value
        if(s == SessionStatus.START) {
            viewModel.state.onNext(SessionStatus.STOP)
            viewModel.result2?.stop()
            cameraPresenter?.orientationEnabled = false
        } else if(s == SessionStatus.NONE) {
            binding.guideView.pauseTts()
        }
        super.onPause()
    }

    /**
     * May be called off the main thread, so UI updates are posted through runOnUiThread. The
     * completion flag is written to the view model only when it differs.
     */
    override fun onStateChanged(exerciseResult: ExerciseResult, faceDetected: Boolean, workoutComplete: Boolean) {
        requireActivity().runOnUiThread(ExerciseStateRunnable(this, faceDetected, exerciseResult))
        if (workoutComplete != viewModel.isWorkoutComplete) { // Check for change
            viewModel.isWorkoutComplete = workoutComplete // Sync back to ViewModel
        }
    }

    /**
     * Resumes only what onPause stopped: a STOP session restarts the exercise, camera and guide,
     * and NONE resumes just the guide; START needs nothing.
     */
    override fun onResume() {
        super.onResume()
        val s = viewModel.state.value
        if(s == SessionStatus.STOP) {
            viewModel.startExercise()
            cameraPresenter?.orientationEnabled = true
            binding.guideView.resumeTts()
        } else if(s == SessionStatus.NONE) {
            binding.guideView.resumeTts()
        }
    }

    /**
     * Paired with onStop, which clears videoView.player, so each start begins from a view with no
     * player.
     */
    override fun onStart() {
        super.onStart()
        binding.videoView.initializePlayer()
    }

    /**
     * Ignores every id except the guide's finish marker. While isSoundEnabled is still false, the
     * first-workout event is logged and persisted and the flag is set to true, so later finishes
     * only log the normal done event and complete the workout.
     */
    override fun onEnd(id: String) {
        if(id == "TTS_VIDEO_GUIDE_FINISH_ID") {
            AnalyticsLogger.INSTANCE.logEvent(requireContext(), AnalyticsEvent.NT_WORKOUT_DONE, null)
            if(!viewModel.isSoundEnabled) {
                AnalyticsLogger.INSTANCE.logEvent(requireContext(), AnalyticsEvent.NT_WORKOUT_FIRST_DONE, null)
                viewModel.workoutRepository.setFlag(true)
                viewModel.isSoundEnabled = true
            }
            viewModel.finish()
        }
    }

    /**
     * The progress subscription is disposed first so nothing reads the player while it is torn
     * down. The position, window index and play-when-ready state are copied into videoView before
     * the player reference is dropped.
     */
    override fun onStop() {
        val videoView = binding.videoView
        videoView.progressDisposable?.dispose()
        videoView.progressDisposable = null
        val player = videoView.player
        if(player != null) {
            videoView.savedPosition = player.currentPosition
            videoView.savedWindowIndex = player.currentMediaItemIndex
            videoView.savedPlayWhenReady = player.playWhenReady
            player.release()
        }
        videoView.player = null
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // -1 is the missing-argument default. Setup below still runs in that case, and the id is
        // read again later for the video load.
        if((arguments?.getLong("KEY_VIDEO_ID", -1L) ?: -1L) == -1L) {
            showDataError()
        } else {
            super.loadApiConfig()
        }
        // Added with viewLifecycleOwner, so the dispatcher also drops it when the view is
        // destroyed.
        backPressedCallback = ExerciseBackCallback(this)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        // Uses camera index 0, and this fragment receives the PreviewCallback results.
        cameraPresenter = PreviewController(binding.cameraView.getPreviewView(), 0).also { it.callback = this }
        // Ads are initialized and loaded only when the caller passes KEY_SHOW_AD as true.
        if(arguments?.getBoolean("KEY_SHOW_AD", false) == true) {
            MobileAds.initialize(activity, ExerciseNoopListener.INSTANCE)
            val adRequest = AdRequest.Builder().build()
            binding.adView.loadAd(adRequest)
        }
        // Each click stream gets a success handler and an error handler wrapped with an integer
        // tag. All of them go into compositeDisposable so they end with that container.
        binding.containerButtonPlay.clicks().subscribe(CallbackForwarder(PlayerResetter(this), 12), CallbackForwarder(ErrorToastForHostFragment(this), 23)).addTo(compositeDisposable)
        binding.containerButtonPause.clicks().subscribe(CallbackForwarder(PauseAndToggleControllerAction(this), 28), CallbackForwarder(ErrorToastForDetailFragment(this), 29)).addTo(compositeDisposable)
        binding.containerButtonPlayBackward.clicks().subscribe(CallbackForwarder(SeekBackwardAction(this), 0), CallbackForwarder(ErrorToastHandler(this), 1)).addTo(compositeDisposable)
        binding.containerButtonPlayForward.clicks().subscribe(CallbackForwarder(SeekForwardAction(this), 2), CallbackForwarder(ErrorToastHandler2(this), 3)).addTo(compositeDisposable)
        binding.buttonExit.clicks().subscribe(CallbackForwarder(ExerciseLeaveAction(this), 4), CallbackForwarder(ExerciseErrorToast(this), 5)).addTo(compositeDisposable)
        binding.buttonLeaveCancel.clicks().subscribe(CallbackForwarder(CastSettingsOpener(this), 13), CallbackForwarder(ExerciseErrorToastB(this), 14)).addTo(compositeDisposable)
        binding.containerController.clicks().subscribe(CallbackForwarder(RefreshOwnerAction(this), 15), CallbackForwarder(VideoControllerErrorToast(this), 16)).addTo(compositeDisposable)
        binding.containerRoot.clicks().subscribe(CallbackForwarder(ReloadOwnerAction(this), 17), CallbackForwarder(ExerciseErrorToastC(this), 18)).addTo(compositeDisposable)
        val containerLayout = binding.containerLayout
        if(containerLayout != null) {
            containerLayout.clicks().subscribe(CallbackForwarder(ResetCallback(this), 19), CallbackForwarder(ExerciseErrorToastD(this), 20)).addTo(compositeDisposable)
        }
        // The same check that lets onBodyDetectComplete call applyCompactLayout gates these. Only
        // then do taps on the camera and video views and controller layout changes get handlers.
        if(androidx.biometric.i0_2.d(requireContext())) {
            binding.cameraView.clicks().subscribe(CallbackForwarder(OverlayHider(this), 21), CallbackForwarder(ShowErrorToast(this), 22)).addTo(compositeDisposable)
            binding.videoView.clicks().subscribe(CallbackForwarder(OverlayHiderAlt(this), 24), CallbackForwarder(ShowMessageToast(this), 25)).addTo(compositeDisposable)
            val controllerLayout = binding.controllerLayout
            if(controllerLayout != null) {
                controllerLayout.layoutChangeEvents().subscribe(CallbackForwarder(LayoutChangeHandler(this), 26), CallbackForwarder(VideoLayoutErrorToast(this), 27)).addTo(compositeDisposable)
            }
        }
        viewModel.exerciseGroups.observeOn(AndroidSchedulers.mainThread()).subscribe(CallbackForwarder(ExerciseCountUpdate(this), 7), CallbackForwarder(VideoExerciseErrorToast(this), 8)).addTo(compositeDisposable)
        // The LiveData observers are bound to viewLifecycleOwner so they end with the view.
        viewModel.countLive.observe(viewLifecycleOwner, CallbackForwarder(ExerciseProgressHandler2(this), 9))
        viewModel.loadingFlag.observe(viewLifecycleOwner, CallbackForwarder(GuideVideoFinishedAction(this), 10))
        viewModel.readyLive.observe(viewLifecycleOwner, CallbackForwarder(ExerciseBooleanAction(this), 11))

        val videoId = arguments?.getLong("KEY_VIDEO_ID", -1L) ?: -1L
        val videoViewModel = viewModel
        // Restart the one-second playback timer
        val runningTimer = videoViewModel.timerDisposable
        // Any earlier timer is disposed before a new one is created, so ticks from two intervals
        // never overlap.
        if((runningTimer != null && !runningTimer.isDisposed) || videoViewModel.timerDisposable != null) {
            videoViewModel.timerDisposable?.dispose()
            videoViewModel.timerDisposable = null
        }
        // Loading and preparing are set true before the video request so the UI shows progress
        // until the handlers below report back.
        videoViewModel.loadingLive.setValue(true)
        videoViewModel.preparingLive.setValue(true)
        val scheduler = Schedulers.io()
        videoViewModel.timerDisposable = Observable.interval(1L, 1L, TimeUnit.SECONDS).subscribeOn(scheduler)
            .subscribe(FunctionWrapper(TimerTickHandler(videoViewModel), 26), FunctionWrapper(TimerErrorHandler(videoViewModel), 27))
        // The video result passes through the received and prepared handlers in order before
        // VideoLoadedHandler. A failure at any step goes to VideoLoadErrorHandler.
        videoViewModel.videoRepository.getExerciseDetail(videoId).subscribeOn(scheduler).observeOn(scheduler)
            .flatMap(FunctionWrapper(VideoReceivedHandler(videoViewModel), 18))
            .flatMap(FunctionWrapper(VideoPreparedHandler(videoViewModel), 19))
            .subscribe(FunctionWrapper(VideoLoadedHandler(videoViewModel), 20), FunctionWrapper(VideoLoadErrorHandler(videoViewModel), 21))
            .addTo(videoViewModel.disposables)
        // These loads are owned by the view model's disposables, not the fragment's, so
        // they follow the view model's lifetime.
        videoViewModel.workoutRepository.getFlag().subscribeOn(scheduler).observeOn(scheduler)
            .subscribe(FunctionWrapper(WorkoutStateHandler(videoViewModel), 22), FunctionWrapper(WorkoutStateErrorHandler(videoViewModel), 23))
            .addTo(videoViewModel.disposables)
        videoViewModel.guideShowedUseCase.isEnabled().subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread())
            .subscribe(FunctionWrapper(SettingHandler(videoViewModel), 24), FunctionWrapper(SettingErrorHandler(videoViewModel), 25))
            .addTo(videoViewModel.disposables)
        videoViewModel.analytics.getEffectVolume().subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultMapper(ConfigHandler(videoViewModel), 4), ResultMapper(ConfigErrorHandler(videoViewModel), 5))
            .addTo(videoViewModel.disposables)

        // The camera starts at once when permission is already granted; otherwise the launcher
        // asks for it, and the answer reaches MultiCallback.
        if(ContextCompat.checkSelfPermission(requireContext(), "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
            cameraPresenter?.startCamera(this)
        } else {
            permissionLauncher.launch("android.permission.CAMERA", null)
        }

        // Report whether a presentation display (e.g. TV mirroring) is connected and watch for changes
        val displayMonitor = displayHelper
        // The system DisplayManager is fetched once and kept on the monitor for later calls and
        // for unregistering in onDestroyView.
        if(displayMonitor.displayManager == null) {
            displayMonitor.displayManager = displayMonitor.context.getSystemService("display") as DisplayManager
        }
        val mirroringEvent = AnalyticsEvent.NT_TV_MIRRORING
        val displays = displayMonitor.displayManager?.getDisplays("android.hardware.display.category.PRESENTATION")
        // Logs false for no presentation displays and true for one or more; a null result logs
        // nothing.
        if(displays != null && displays.isEmpty()) {
            AnalyticsLogger.INSTANCE.logEvent(displayMonitor.context, mirroringEvent, false)
        } else if(displays != null && !displays.isEmpty()) {
            AnalyticsLogger.INSTANCE.logEvent(displayMonitor.context, mirroringEvent, true)
        }
        // The listener is created and registered only once per view; a null handler delivers
        // its events on the calling thread's looper.
        if(displayMonitor.displayListener == null) {
            val displayChangeListener = DisplayChangeListener()
            displayMonitor.displayListener = displayChangeListener
            displayMonitor.displayManager?.registerDisplayListener(displayChangeListener, null)
        }
    }

    /**
     * Builds an anti-aliased rounded-rectangle outline for use as a foreground. The path is inset
     * by half the stroke width so the whole stroke stays inside the bounds. For width 300 and
     * border 13.2, the rectangle runs from 6.6 to 293.4 and the stroke covers 0 to 300.
     */
    fun createStrokeDrawable(width: Float, height: Float, borderWidth: Float, cornerRadius: Float): Drawable {
        val drawable = ShapeDrawable()
        drawable.paint.run {
            isAntiAlias = true
            style = Paint.Style.STROKE
            color = Color.parseColor("#CCF2F2F2")
            strokeWidth = borderWidth
        }
        val rectangle = Path()
        val rect = RectF(0f, 0f, width, height)
        val strokeWidth = borderWidth / 2f
        rect.inset(strokeWidth, strokeWidth)

        rectangle.addRoundRect(
            rect,
            cornerRadius,
            cornerRadius,
            Path.Direction.CW
        )
        // PathShape uses the same width and height as its standard size, so the path is not
        // rescaled when the drawable's bounds match the view.
        val shape = PathShape(rectangle, width, height)
        drawable.shape = shape
        return drawable
    }

    /**
     * All eight radii (an x and y value for each of the four corners) get the same radius. The
     * null inset and inner radii give a solid filled rounded rectangle.
     */
    fun createRoundedDrawable(radius: Float, color: Int): Drawable {
        val drawable = ShapeDrawable()
        drawable.paint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            setColor(color)
        }
        val radii = FloatArray(8) { i -> radius }
        drawable.shape = RoundRectShape(radii, null, null)
        return drawable
    }

    /**
     * Exposes the Koin-provided view model to helper classes constructed with this fragment.
     */
    fun getViewModel(): ExerciseVideoViewModel {
        return viewModel
    }

    /**
     * Pose results from the preview go straight to the view model.
     */
    override fun onResult(result: Exercise) {
        viewModel.postEvent(result)
    }

    /**
     * Posted to the UI thread because preview callbacks may arrive on another thread.
     */
    override fun onReset() {
        requireActivity().runOnUiThread(DeferredViewAction(this, 0))
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
