/*
 * Exercise view model of the video workout screen, shared at activity scope by the fragment and
 * the video, seek bar and info views. The fragment loads the video (then its exercise groups and
 * the result group to save into), the first-workout flag, the switching-guide flag and the effect
 * volume through the use cases held here; the handlers in the video package and the observers of
 * this package write the answers back. The video views report the player's position, duration
 * and playing state; the one-second timer hands the position to countLive while the session runs.
 * finish (also reached from the leave button and the end of the video's finish guide) saves the
 * session and publishes the Report on result.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.rentero.exercitetv.R;

import java.util.Locale;

import app.exercise.ExerciseViewModel;
import app.session.SessionStatus;
import app.usecase.EffectVolumeUseCase;
import app.usecase.ExerciseResultGroupUseCase;
import app.usecase.ExerciseResultUseCase;
import app.usecase.ExerciseUISwitchingGuideUseCase;
import app.usecase.ExerciseUseCase;
import app.usecase.VideoUseCase;
import app.usecase.WorkoutFirstDoneUseCase;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ExerciseVideoViewModel extends ExerciseViewModel {
    public final VideoUseCase videoRepository;
    public final ExerciseUseCase exerciseUseCase;
    public final ExerciseResultGroupUseCase exerciseResultGroupUseCase;
    public final WorkoutFirstDoneUseCase workoutRepository;
    public final ExerciseUISwitchingGuideUseCase guideShowedUseCase;

    /**
     * The first-workout-done flag as loaded (FlagUpdateObserver) and as set when the first workout
     * ends.
     */
    public boolean isSoundEnabled;
    public boolean isWorkoutComplete;
    /**
     * True once the session has started, so the gaps between sets announce the next exercise.
     */
    public boolean hasPendingResult;
    /**
     * False while the user drags the seek bar, so player positions don't move the thumb.
     */
    public boolean isVideoEnabled = true;
    /**
     * The one-second timer the fragment starts; finish disposes it.
     */
    public Disposable timerDisposable;
    /**
     * Seconds the user released the seek bar at; the video view seeks the player there.
     */
    public final PublishSubject<Integer> indexSubject = PublishSubject.create();
    /**
     * The player's last position in seconds, read by each timer tick.
     */
    public volatile int positionSeconds;

    public final MutableLiveData<Boolean> loadingLive = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> preparingLive = new MutableLiveData<>(false);
    /**
     * The video's length in seconds, posted by the video view once the player is ready.
     */
    public final MutableLiveData<Integer> videoDuration = new MutableLiveData<>(0);

    private final MutableLiveData<Boolean> overlayFlag = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> errorFlag = new MutableLiveData<>(false);
    /**
     * Shows the guide view; the video view sets it when the video has played to its end, which
     * also plays the finish guide.
     */
    private final MutableLiveData<Boolean> loadingFlag = new MutableLiveData<>(false);
    /**
     * The player's playing state, posted by the video view.
     */
    private final MutableLiveData<Boolean> guideFlag = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> selectionFlag = new MutableLiveData<>(false);
    private final MutableLiveData<String> exerciseName = new MutableLiveData<>("");
    private final MutableLiveData<String> subtitle = new MutableLiveData<>("");
    private final MutableLiveData<String> exerciseNameText = new MutableLiveData<>("");
    private final MutableLiveData<Boolean> readyFlag = new MutableLiveData<>(false);

    public final Lazy<MutableLiveData<Boolean>> hintFlag = LazyKt.lazy(() -> new MutableLiveData<>(false));
    public final Lazy<MutableLiveData<String>> workoutTitle = LazyKt.lazy(() -> new MutableLiveData<>(""));
    /**
     * Playback position in seconds shown by the seek bar.
     */
    public final Lazy<MutableLiveData<Integer>> playbackFlag = LazyKt.lazy(() -> new MutableLiveData<>(0));
    /**
     * Whether the switching guide was already shown (ResultObserver writes it).
     */
    public final Lazy<MutableLiveData<Boolean>> resultLiveData = LazyKt.lazy(MutableLiveData::new);

    public ExerciseVideoViewModel(Application application, ExerciseResultUseCase exerciseResultUseCase,
                                  EffectVolumeUseCase effectVolumeUseCase, VideoUseCase videoUseCase,
                                  ExerciseUseCase exerciseUseCase, ExerciseResultGroupUseCase exerciseResultGroupUseCase,
                                  WorkoutFirstDoneUseCase workoutFirstDoneUseCase,
                                  ExerciseUISwitchingGuideUseCase guideShowedUseCase) {
        super(application, exerciseResultUseCase, effectVolumeUseCase);
        this.videoRepository = videoUseCase;
        this.exerciseUseCase = exerciseUseCase;
        this.exerciseResultGroupUseCase = exerciseResultGroupUseCase;
        this.workoutRepository = workoutFirstDoneUseCase;
        this.guideShowedUseCase = guideShowedUseCase;
    }

    public LiveData<Boolean> getOverlayFlag() {
        return overlayFlag;
    }

    public void setOverlayFlag(boolean shown) {
        overlayFlag.setValue(shown);
    }

    public MutableLiveData<Boolean> getErrorFlag() {
        return errorFlag;
    }

    public MutableLiveData<Boolean> getLoadingFlag() {
        return loadingFlag;
    }

    public MutableLiveData<Boolean> getGuideFlag() {
        return guideFlag;
    }

    public MutableLiveData<Boolean> getSelectionFlag() {
        return selectionFlag;
    }

    public LiveData<Integer> getVolumeLive() {
        return videoDuration;
    }

    public LiveData<String> getExerciseName() {
        return exerciseName;
    }

    public LiveData<String> getSubtitle() {
        return subtitle;
    }

    public MutableLiveData<String> getExerciseNameText() {
        return exerciseNameText;
    }

    public MutableLiveData<Boolean> getReadyFlag() {
        return readyFlag;
    }

    public LiveData<Boolean> getReadyLive() {
        return resultLiveData.getValue();
    }

    /**
     * Showing the controller again drops a pending leave confirmation.
     */
    public void updateControllerVisibility(boolean visible) {
        overlayFlag.setValue(visible);
    }

    public boolean isKoreanLocale() {
        return "ko".equals(Locale.getDefault().getLanguage());
    }

    /**
     * Announces the exercise that comes after the current rest.
     */
    public void selectExercise(String name) {
        subtitle.setValue(name);
        exerciseName.setValue(getString(R.string.hospital_exercise_start_next));
        readyFlag.setValue(true);
    }

    /**
     * Moves the seek bar while the user drags it; the player seeks once it is released.
     */
    public void seekTo(int seconds) {
        playbackFlag.getValue().setValue(seconds);
    }

    /**
     * Called by the video view with the player's position in milliseconds.
     */
    public void updatePosition(long positionMs) {
        positionSeconds = (int) (positionMs / 1000);
        if (isVideoEnabled) {
            playbackFlag.getValue().setValue(positionSeconds);
        }
    }

    /**
     * One timer tick: while the session runs, the position goes to countLive.
     */
    public void tick() {
        if (state.getValue() == SessionStatus.START) {
            setCount(positionSeconds);
        }
    }

    /**
     * Starts (or resumes) the session; the guide view and the pause layout go away.
     */
    public void startExercise() {
        start();
        hasPendingResult = true;
        loadingFlag.postValue(false);
        hintFlag.getValue().postValue(true);
    }

    @Override
    public void finish() {
        stopTimer();
        super.finish();
    }

    @Override
    public void onCleared() {
        stopTimer();
        super.onCleared();
    }

    private void stopTimer() {
        Disposable disposable = timerDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        timerDisposable = null;
    }
}
