/*
 * Holds the state of one exercise run: the group and set now shown, an ExerciseSession, a tick
 * counter and MutableLiveData holders for the screen that are made on first use. ExerciseGroupsObserver fills
 * exerciseSession, exerciseGroupsSubject and lastExerciseSet when groups load. setCurrentExercise
 * reads lastExerciseSet, so groups must load before a set is picked. startExercise, stopExercise
 * and finishExercise move sessionStatus and start or end timerSubscription. finishExercise also
 * turns session stats and the entries of hospitalRequest into one HospitalResult, which it emits
 * on resultSubject, so hospitalRequest must be set before it runs.
 */
package app.viewmodel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import analytics.ElapsedTimer;
import app.exercise.BaseViewModel;
import app.guide.FunctionWrapper;
import app.pose2.Exercise;
import app.pose2.ExerciseGroup;
import app.pose2.ExerciseSet;
import app.session.ExerciseSession;
import app.session.ExerciseState;
import app.session.SessionStatus;
import app.usecase.HospitalExerciseUseCase;
import app.usecase.InitializeNipaUseCase;
import com.rentero.common.domain.model.HospitalExerciseRequest;
import com.rentero.common.domain.model.HospitalExerciseResult;
import com.rentero.common.domain.model.HospitalRequest;
import com.rentero.common.domain.model.HospitalResult;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class ExerciseViewModel extends BaseViewModel {

    /**
     * Returns the pair last given to setCurrentExercise, or null before the first call.
     */
    public Pair<ExerciseGroup, ExerciseSet> getCurrentExerciseGroupAndSet() {
        Pair<ExerciseGroup, ExerciseSet> pair = currentExerciseGroupAndSet;
        return pair;
    }

    /**
     * Stores the pair and finds where its set sits in the group's exerciseSets by id. It then
     * writes goalReps as text to weightText and records whether this is the last set. Example:
     * sets with ids 5, 7 and 9 and a current id of 7 give currentExerciseIndex 1; a current id of
     * 9 with lastExerciseSet id 9 makes isLastSet true.
     */
    public void setCurrentExercise(Pair<ExerciseGroup, ExerciseSet> it) {

        this.currentExerciseGroupAndSet = it;
        ExerciseSet currentSet = this.getCurrentExerciseGroupAndSet().getSecond();
        Iterator<ExerciseSet> iterator = this.getCurrentExerciseGroupAndSet().getFirst().exerciseSets.iterator();
        int index = 0;
        // Position of the current set within its group; stays 1 when it is not found
        int currentIndex = 1;

        // The loop has no break, so if several sets share the id, the last matching position wins.
        while (iterator.hasNext()) {
            ExerciseSet set = iterator.next();
            int nextIndex = index + 1;
            if (currentSet.id == set.id) {
                currentIndex = index;
            }
            index = nextIndex;
        }

        this.currentExerciseIndex = currentIndex;
        ((MutableLiveData<String>) this.weightText.getValue()).setValue(String.valueOf(this.getCurrentExerciseGroupAndSet().getSecond().goalReps));
        int setId = this.getCurrentExerciseGroupAndSet().getSecond().id;
        ExerciseSet set2 = lastExerciseSet;
        // lastExerciseSet must already be set by ExerciseGroupsObserver; while it is null, reading
        // its id throws NullPointerException.
        isLastSet = setId == set2.id;
    }

    public final InitializeNipaUseCase initializeNipaUseCase;
    public final HospitalExerciseUseCase hospitalExerciseUseCase;

    public HospitalRequest hospitalRequest;

    /**
     * Created with ExerciseState.NONE; setExerciseState passes each new state to its e method.
     */
    public BehaviorSubject<ExerciseState> stateSubject = BehaviorSubject.createDefault(ExerciseState.NONE);
    /**
     * finishExercise passes the HospitalResult it builds to e on this field.
     */
    public PublishSubject<HospitalResult> resultSubject = PublishSubject.create();

    /**
     * Filled by ExerciseGroupsObserver on each successful load; start, stop and finish all check
     * it for null first.
     */
    public ExerciseSession exerciseSession;
    /**
     * TimerTickObserver adds one to this on each tick.
     */
    public int elapsedSeconds;
    public Disposable timerSubscription;
    /**
     * TimerTickObserver sets this to true once elapsedSeconds goes past timeLimitSeconds; no code
     * here clears it.
     */
    public boolean isTimeLimitReached;

    public SessionStatus sessionStatus = SessionStatus.NONE;

    /**
     * Compared with elapsedSeconds on each tick; a value of zero or less turns the check off.
     */
    public int timeLimitSeconds = 300;

    /**
     * ExerciseGroupsObserver puts the loaded list here; finishExercise reads it back through n().
     */
    public final BehaviorSubject<List<ExerciseGroup>> exerciseGroupsSubject = BehaviorSubject.create();

    public boolean isLastSet;
    /**
     * The last set of the last loaded group, used by setCurrentExercise to set isLastSet.
     */
    public ExerciseSet lastExerciseSet;

    public int currentExerciseIndex;
    public Pair<ExerciseGroup, ExerciseSet> currentExerciseGroupAndSet;

    /**
     * LazyKt.lazy calls each factory's invoke on the first getValue only; later reads return the
     * same holder, which the getters below cast.
     */
    public final Lazy exerciseListData = LazyKt.lazy(ExerciseListFactory.INSTANCE);
    public final Lazy messageLiveData = LazyKt.lazy(MessageLiveDataFactory.INSTANCE);
    private final Lazy flagLiveData = LazyKt.lazy(BooleanLiveDataFactory.INSTANCE);
    private final Lazy restVisibility = LazyKt.lazy(RestVisibilityFactory.INSTANCE);
    private final Lazy exerciseVisibility = LazyKt.lazy(ExerciseVisibilityFactory.INSTANCE);
    public final Lazy weightText = LazyKt.lazy(WeightTextFactory.INSTANCE);

    public MutableLiveData<Boolean> getFlagLiveData() {
        return (MutableLiveData<Boolean>) this.flagLiveData.getValue();
    }

    public MutableLiveData<Integer> getExerciseVisibility() {
        return (MutableLiveData<Integer>) this.exerciseVisibility.getValue();
    }

    public MutableLiveData<Integer> getRestVisibility() {
        return (MutableLiveData<Integer>) this.restVisibility.getValue();
    }

    public boolean isPaused;

    /**
     * Ends the run in three steps: it finishes the session, ends the timer, and then emits a
     * HospitalResult with one HospitalExerciseResult per loaded group, in group order.
     */
    public void finishExercise() {
        sessionStatus = SessionStatus.FINISH;
        ExerciseSession session = exerciseSession;
        if (session != null) {
            session.finish();
        }
        Disposable subscription = this.timerSubscription;
        if (subscription != null) {
            subscription.dispose();
        }
        this.timerSubscription = null;

        ExerciseSession pose = exerciseSession;
        List<HospitalExerciseResult> exerciseResultList = new ArrayList();
        Iterator<ExerciseGroup> groupIterator = exerciseGroupsSubject.getValue().iterator();
        while (groupIterator.hasNext()) {
            ExerciseGroup it = groupIterator.next();
            Exercise exercise = it.exercise;
            // With no session, every count becomes 0 and both lists are empty.
            ExerciseSession.SetStats stats = pose != null ?
                    pose.getSetStats(exercise.id, exercise.nameId) : null;
            int totalSeconds = (stats != null ? stats.totalSeconds : 0);
            int perfectCount = (stats != null ? stats.perfectCount : 0);
            int goodCount = (stats != null ? stats.goodCount : 0);
            int badCount = (stats != null ? stats.notBadCount : 0);
            int goalCount = (stats != null ? stats.goalCount : 0);
            HospitalRequest hospitalRequest = this.hospitalRequest;
            HospitalExerciseRequest matchingRequest = null;
            Iterable exerciseList;
            // Takes the first request entry whose exercise id equals this exercise's id, widened
            // to long. If there is no request, no list or no match, request stays null.
            if (hospitalRequest != null && (exerciseList = hospitalRequest.getExerciseList()) != null)
            {
                Iterator requestIterator = exerciseList.iterator();
                while (requestIterator.hasNext()) {
                    HospitalExerciseRequest candidate = (HospitalExerciseRequest) requestIterator.next();
                    if (candidate.getExerciseId() == ((long) exercise.id)) {
                        matchingRequest = candidate;
                        break;
                    }
                }
            }

            HospitalExerciseRequest request = matchingRequest;
            Exercise item = it.exercise;
            long exerciseId = (long) item.id;
            long parts = (long) item.nameId;
            // If no entry matches, the prescription index is 0 and the prescription id is an empty
            // string, never null.
            int prescSeqno = (request != null ? request.getPrescriptionIdx() : 0);
            String prescriptionId = (request != null ? request.getPrscSqno() : null);
            if (prescriptionId == null) {
                prescriptionId = "";
            }

            // The sum of all three grades; e.g. 4 perfect, 3 good and 1 bad give 8.
            int successCount = perfectCount + goodCount + badCount;
            List setStatsList = (stats != null ? stats.holdTimes : null);
            if (setStatsList == null) {
                setStatsList = EmptyList.INSTANCE;
            }

            List additionalUists = (stats != null ? stats.angleResults() : EmptyList.INSTANCE);

            exerciseResultList.add(new HospitalExerciseResult(exerciseId, parts, prescSeqno, prescriptionId, goalCount, goodCount, badCount, perfectCount, successCount, totalSeconds, setStatsList, additionalUists));
        }

        HospitalRequest hospital = this.hospitalRequest;
        // Throws NullPointerException if hospitalRequest was never set. By this point the session
        // has already been finished and the timer ended.
        Objects.requireNonNull(hospital);
        String pid = hospital.getPatientID();
        String order = hospital.getVisitingNo();
        int period = hospital.getDayCount();
        int cycle = hospital.getDay();

        HospitalResult hospitalResult = new HospitalResult(pid, order, period, cycle, exerciseResultList);
        resultSubject.onNext(hospitalResult);
    }

    /**
     * Marks the run as started and resets the session's timer if it is active. It then subscribes
     * the tick callbacks: ticks go to TimerTickObserver and errors to TimerErrorObserver, each
     * wrapped in a FunctionWrapper.
     */
    public void startExercise() {
        sessionStatus = SessionStatus.START;
        ExerciseSession session = exerciseSession;
        if (session != null) {
            ElapsedTimer timer = session.timer;
            if (timer.active) {
                timer.reset();
            }
        }
        Disposable subscription = this.timerSubscription;
        // Start a one-second ticker unless one is still running
        if (!(subscription != null && !subscription.isDisposed())) {
            this.timerSubscription = Observable.interval(1L, 1L, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                    .subscribe(new FunctionWrapper(new TimerTickObserver(this), 3), new FunctionWrapper(new TimerErrorObserver(this), 4), Functions.EMPTY_ACTION);
        }
    }

    /**
     * Marks the run as stopped and stops the session without building a result. It then calls j on
     * the subscription and clears the field, so the next startExercise starts a new ticker.
     */
    public void stopExercise() {
        sessionStatus = SessionStatus.STOP;
        ExerciseSession session = exerciseSession;
        if (session != null) {
            session.stop();
        }
        Disposable subscription = this.timerSubscription;
        if (subscription != null) {
            subscription.dispose();
        }
        this.timerSubscription = null;

    }

    @Override
    public void onCleared() {
        Disposable subscription = this.timerSubscription;
        if (subscription != null) {
            subscription.dispose();
        }
        this.timerSubscription = null;
        super.onCleared();
    }

    /**
     * Sends the state to stateSubject. For EXERCISE it writes 0 to exerciseVisibility only; for
     * any other state it writes 8 to restVisibility and then to exerciseVisibility.
     */
    public void setExerciseState(ExerciseState it) {
        MutableLiveData<Integer> visibilityData;
        int visibility;
        this.stateSubject.onNext(it);
        if (it == ExerciseState.EXERCISE) {
            visibilityData = this.getExerciseVisibility();
            visibility = 0;
        } else {
            visibilityData = this.getRestVisibility();
            visibility = 8;
            visibilityData.setValue(visibility);
            visibilityData = this.getExerciseVisibility();
        }

        visibilityData.setValue(visibility);
    }

    /**
     * Only stores the two use cases; hospitalRequest, the session and the groups are all filled in
     * later.
     */
    public ExerciseViewModel(Application application, InitializeNipaUseCase initializeNipaUseCase, HospitalExerciseUseCase hospitalExerciseUseCase) {
        super(application);
        this.initializeNipaUseCase = initializeNipaUseCase;
        this.hospitalExerciseUseCase = hospitalExerciseUseCase;

    }
}
