/*
 * Builds the end-of-session results for one exercise video. buildResult combines an
 * ExerciseSession's per-set stats, the current Video and the planned exercise groups into a
 * Report. setExerciseResultGroup creates one ExerciseResult for each distinct exercise, and finish
 * fills those results and the group from the session. The session (result2), the group and the
 * exercise groups are shared mutable fields, so exerciseGroups.getValue() must return a non-null list
 * before setExerciseResultGroup runs, and that call must come before finish for anything to be
 * saved. finish either saves through the repository and publishes the Report once the save
 * succeeds, or publishes the Report at once when no group is set.
 */
package app.exercise;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import repository.ResultMapper;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.exercise.report.ExerciseResult;
import app.exercise.report.ExerciseResultGroup;
import app.exercise.report.Report;
import app.exercise.report.ReportExerciseData;
import app.exercise.report.Result;
import app.exercise.report.Video;
import app.pose2.Exercise;
import app.pose2.ExerciseGroup;
import app.pose2.ExerciseSet;

import java.util.ArrayList;
import java.util.List;

import app.session.ExerciseSession;
import app.session.MediaType;
import app.session.SessionStatus;

import app.usecase.EffectVolumeUseCase;
import app.usecase.ExerciseResultUseCase;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;

public class ExerciseViewModel extends BaseViewModel {

    /**
     * Starts at NONE. start passes START to it, and finish passes FINISH and checks for FINISH so
     * that repeated calls do nothing.
     */
    public BehaviorSubject<SessionStatus> state;

    public final EffectVolumeUseCase analytics;
    public final ExerciseResultUseCase repository;

    public final BehaviorSubject<Video> video;
    public final BehaviorSubject<List<ExerciseGroup>> exerciseGroups;

    /**
     * Receives the Report from buildResult, either after a successful save or straight from finish
     * when there is no group.
     */
    public final PublishSubject<Report> result;
    private final Lazy reportLive = LazyKt.lazy(ExerciseViewModelReportLive.INSTANCE);
    private final Lazy countLive;
    private final Lazy progressLive;
    private final Lazy eventLive;

    /**
     * Starts true. Its negation goes to SetStats.calorie in both buildResult and finish, so the
     * report's calorie and the saved calories always use the same setting.
     */
    public boolean showInvalid;
    /**
     * The current session. Every use is null-guarded, and without a session every count, time and
     * calorie falls back to zero.
     */
    public ExerciseSession result2;

    /**
     * Set by setExerciseResultGroup. When it is null, finish skips the save, and buildResult
     * reports a null group id.
     */
    public ExerciseResultGroup exerciseResultGroup;
    /**
     * Replaced wholesale by setExerciseResultGroup, and its entries are overwritten in place by
     * finish.
     */
    public List<ExerciseResult> exerciseResults = CollectionsKt.emptyList();

    public int progressIndex;

    public ExerciseViewModel(@NonNull Application application,
                      ExerciseResultUseCase repository,
                      EffectVolumeUseCase analytics) {
        super(application);
        this.repository = repository;
        this.analytics = analytics;
        this.showInvalid = true;

        this.countLive = LazyKt.lazy(ExerciseViewModelCountLive.INSTANCE);
        this.progressLive = LazyKt.lazy(ExerciseViewModelProgressLive.INSTANCE);
        this.eventLive = LazyKt.lazy(ExerciseViewModelEventLive.INSTANCE);

        this.state = BehaviorSubject.createDefault(SessionStatus.NONE);
        this.video = BehaviorSubject.create();
        this.exerciseGroups = BehaviorSubject.create();

        this.result = PublishSubject.create();

        // The stored effect volume goes to progressLive once, without being saved again.
        ConsumerSingleObserver volumeObserver = new ConsumerSingleObserver<>(
                new ResultMapper(new ResultStateHandler(this), 0),
                new ResultMapper(new ErrorHandler(this), 1)
        );
        analytics.getEffectVolume().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(volumeObserver);
        disposables.add(volumeObserver);
    }

    // ui section
    @NonNull
    public final MutableLiveData<MediaType> getReportLive() {
        return (MutableLiveData<MediaType>) reportLive.getValue();
    }

    @NonNull
    public final LiveData<Integer> getCountLive() {
        return (MutableLiveData<Integer>) countLive.getValue();
    }

    @NonNull
    public final MutableLiveData<Float> getProgressLive() {
        return (MutableLiveData<Float>) progressLive.getValue();
    }

    /**
     * o may be null, in which case every session figure is zero or empty and exerciseCount is
     * null. video is dereferenced unconditionally, so it must be non-null.
     */
    public final Report buildResult(Video video, ExerciseSession o) {
        List<ReportExerciseData> exercises = null;

        // Per-set report entries are built only when both o and o.sets exist; otherwise exercises
        // stays null and is replaced by CollectionsKt.emptyList() below.
        if (o != null && o.sets != null) {
            exercises = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(o.sets, 10));

            for (ExerciseSession.SetStats stats : o.sets) {
                exercises.add(new ReportExerciseData(
                        stats.exerciseGroup.exercise.name,
                        stats.perfectCount,
                        stats.goodCount,
                        stats.notBadCount,
                        stats.goalCount
                ));
            }
        }

        long userId = video.userId;
        long trainerId = video.trainerId;
        long videoId = video.videoId;
        String videoTitle = video.videoTitle;
        String videoThumbnail = video.videoThumbnail;
        int intensity = video.intensity;
        double totalCalorie = video.calorie;
        double userCalorie = 0d;

        // userCalorie is the plain sum of each set's SetStats.calorie, so sets giving 12.3 and 4.5
        // yield 16.8. Unlike finish, no rounding is applied.
        if (o != null) {
            boolean checkInvalid = !showInvalid;
            for (ExerciseSession.SetStats stats : o.sets) {
                userCalorie += ExerciseSession.SetStats.calorie(stats, checkInvalid, 0.0, 2);
            }
        }

        if (exercises == null) {
            exercises = CollectionsKt.emptyList();
        }

        int exerciseSeconds = 0;

        // exerciseSeconds is the planned span, endTime - startTime summed over every set of every
        // group, not the time actually spent. For example, sets 0–30 and 45–90 give 30 + 45 = 75.
        List<ExerciseGroup> exerciseGroups = this.exerciseGroups.getValue();
        if (exerciseGroups != null) {
            ArrayList<ExerciseSet> sets = new ArrayList<>();
            for (ExerciseGroup group : exerciseGroups) {
                CollectionsKt.addAll(sets, group.exerciseSets);
            }
            for (ExerciseSet set : sets) {
                exerciseSeconds += set.endTime - set.startTime;
            }
        }

        int elapsedSeconds = o != null ? o.totalSeconds() : 0;
        int goalCount = 0;
        if (o != null) {
            for (ExerciseSession.SetStats stats : o.sets) {
                goalCount += stats.goalCount;
            }
        }
        int maxCombo = o != null ? o.maxCombo : 0;
        int perfectCount = o != null ? o.totalPerfect() : 0;
        int goodCount = o != null ? o.totalGood() : 0;
        int badCount = o != null ? o.totalNotBad() : 0;

        Long userExerciseResultGroupId = exerciseResultGroup != null ? Long.valueOf(exerciseResultGroup.userExerciseResultGroupId) : null;

        // number of sets with at least one counted repetition
        Integer exerciseCount = null;
        if (o != null) {
            ArrayList<ExerciseSession.SetStats> countedSets = new ArrayList<>();
            for (ExerciseSession.SetStats set : o.sets) {
                // For example, of three sets where one scored nothing in every category, two
                // qualify, giving exerciseCount 2.
                if (set.perfectCount + set.goodCount + set.notBadCount > 0) {
                    countedSets.add(set);
                }
            }
            exerciseCount = countedSets.size();
        }

        return new Report(userId, trainerId, videoId, videoTitle, videoThumbnail, intensity,
                totalCalorie, userCalorie,
                exercises, exerciseSeconds,
                elapsedSeconds, goalCount, perfectCount, goodCount, badCount,
                maxCombo, userExerciseResultGroupId, exerciseCount);
    }

    /**
     * The exercise reaches eventLive even when there is no session, so observers are updated
     * either way.
     */
    public void postEvent(Exercise exercise) {
        if (result2 != null) {
            result2.setExercise(exercise);
        }
        ((MutableLiveData<Exercise>) eventLive.getValue()).setValue(exercise);
    }

    /**
     * Nothing happens while the state is FINISH; the guard is lifted when start passes START to
     * state. Results are filled before the group totals because the group calorie is summed from
     * the rounded per-result calories.
     */
    public void finish() {
        SessionStatus status = state.getValue();
        if (status == SessionStatus.FINISH) {
            return;
        }

        state.onNext(SessionStatus.FINISH);

        if (result2 != null) {
            result2.finish();
        }

        // Each result is matched to session stats by exerciseId and exerciseNameId, the same pair
        // setExerciseResultGroup merges on. A result with no matching stats, or no session, is
        // reset to zeros and CollectionsKt.emptyList().
        for (ExerciseResult exerciseResult : exerciseResults) {
            ExerciseSession.SetStats stats = null;
            if (result2 != null) {
                stats = result2.findSetStats(exerciseResult.exerciseId, exerciseResult.exerciseNameId);
            }

            int perfectCount = 0;
            int goodCount = 0;
            int badCount = 0;
            int exerciseSeconds = 0;
            double userCalorie = 0d;

            if (stats != null) {
                perfectCount = stats.perfectCount;
                goodCount = stats.goodCount;
                badCount = stats.notBadCount;
                exerciseSeconds = stats.totalSeconds;
                userCalorie = ExerciseSession.SetStats.calorie(stats, !showInvalid, 0.0, 2);
            }

            exerciseResult.totalCount = perfectCount + goodCount + badCount;
            exerciseResult.perfectCount = perfectCount;
            exerciseResult.goodCount = goodCount;
            exerciseResult.notBadCount = badCount;
            exerciseResult.totalSeconds = exerciseSeconds;
            // Rounds up to two decimals: 3.141 becomes ceil(314.1) / 100 = 3.15. The group calorie
            // below sums these rounded values, so it can exceed the unrounded total.
            exerciseResult.calorie = Math.ceil(userCalorie * 100) / 100;
            exerciseResult.angleResults = stats != null ? stats.angleResults() : CollectionsKt.emptyList();
        }

        if (exerciseResultGroup != null) {
            exerciseResultGroup.maxCombo = result2 != null ? result2.maxCombo : 0;
            exerciseResultGroup.totalSeconds = result2 != null ? result2.totalSeconds() : 0;
            exerciseResultGroup.totalScore = result2 != null ? result2.totalScore : 0;
            exerciseResultGroup.totalPerfect = result2 != null ? result2.totalPerfect() : 0;
            exerciseResultGroup.totalGood = result2 != null ? result2.totalGood() : 0;
            exerciseResultGroup.totalNotBad = result2 != null ? result2.totalNotBad() : 0;

            double totalCalorie = 0d;
            for (ExerciseResult exerciseResult : exerciseResults) {
                totalCalorie += exerciseResult.calorie;
            }
            exerciseResultGroup.calorie = totalCalorie;
        }

        // With a group, the Report is built only after the save. EventHandler, in the first
        // ResultMapper, runs reportTask on a Result.Success and passes a Result.Failure to
        // handleError; ErrorHandler2, in the second, puts a thrown error's message into
        // errorMessage.
        if (exerciseResultGroup != null) {
            jn.a_2<kotlin.Unit> reportTask = () -> {
                // Reads video.getValue() and result2 when the task runs, not when the lambda is created.
                Report report = buildResult(video.getValue(), result2);
                result.onNext(report);
                return Unit.INSTANCE;
            };
            Single<Result<Object>> call = repository.save(exerciseResultGroup, exerciseResults);
            Scheduler io = Schedulers.io();
            Single scheduled = call.subscribeOn(io).observeOn(io);
            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(
                    new ResultMapper(new EventHandler(reportTask, this), 2),
                    new ResultMapper(new ErrorHandler2(this), 3)
            );
            scheduled.subscribe(observer);

            // The observer is registered with disposables, the same holder BaseViewModel.onCleared
            // acts on.
            disposables.add(observer);
        } else {
            // Without a group nothing is saved, and the Report is published right away.
            Video video = this.video.getValue();
            Report report = buildResult(video, result2);
            result.onNext(report);
        }
    }

    /**
     * Passing START also re-enables finish, whose guard only checks for FINISH. The session timer
     * is reset only when it is active.
     */
    public void start() {
        state.onNext(SessionStatus.START);

        if (result2 != null && result2.timer.active) {
            result2.timer.reset();
        }
    }

    /**
     * Stamps the group with the current video's id (0 when there is no video), stores it, and
     * rebuilds exerciseResults. For each distinct exercise, goal reps, planned seconds and max
     * reps are summed over the sets of every group using that exercise. Achieved counts, time,
     * calorie and angle results start at zero or CollectionsKt.emptyList(), and finish fills them in.
     */
    public final void setExerciseResultGroup(@NonNull ExerciseResultGroup exerciseResultGroup) {
        Video video = this.video.getValue();
        exerciseResultGroup.videoId = video != null ? video.videoId : 0L;
        this.exerciseResultGroup = exerciseResultGroup;

        List<ExerciseGroup> groups = this.exerciseGroups.getValue();
        long userExerciseResultGroupId = exerciseResultGroup.userExerciseResultGroupId;

        ArrayList<ExerciseResult> results = new ArrayList<>();

        for (ExerciseGroup group : groups) {
            int goalRepsSum = 0;
            int goalSecondsSum = 0;
            int maxRepsSum = 0;
            for (ExerciseSet set : group.exerciseSets) {
                goalRepsSum += set.goalReps;
                goalSecondsSum += set.endTime - set.startTime;
                maxRepsSum += set.maxReps;
            }

            Exercise exercise = group.exercise;
            // results are merged per exercise id and name id
            int index = -1;
            for (int i = 0; i < results.size(); i++) {
                ExerciseResult it = results.get(i);
                if (it.exerciseId == exercise.id && it.exerciseNameId == exercise.nameId) {
                    index = i;
                    break;
                }
            }
            // For example, two groups for the same exercise with goal reps 10 and 8 yield one
            // entry with goalCount 18. Its detection type and MET value come from the first
            // group's exercise.
            if (index == -1) {
                results.add(new ExerciseResult(userExerciseResultGroupId,
                        exercise.id, exercise.nameId, exercise.detectionType, exercise.metValue,
                        goalRepsSum, goalSecondsSum, maxRepsSum,
                        0, 0,
                        0.0,
                        0, 0, 0,
                        CollectionsKt.emptyList()));
            } else {
                results.get(index).goalCount += goalRepsSum;
                results.get(index).goalSeconds += goalSecondsSum;
                results.get(index).maxCount += maxRepsSum;
            }
        }

        this.exerciseResults = results;
    }

    /**
     * progressLive always receives the value, while analytics.setVolume receives it only when
     * upload is true; ResultStateHandler calls this with false.
     */
    public final void updateProgress(float progress, boolean upload) {
        MutableLiveData<Float> progressLivele = (MutableLiveData<Float>) progressLive.getValue();
        progressLivele.setValue(progress);
        if (upload) {
            analytics.setVolume(progress);
        }
    }

    /**
     * Writes to the same holder that getCountLive exposes as read-only LiveData; posted, since
     * TickHandler calls it on the timer's thread.
     */
    public final void setCount(int count) {
        MutableLiveData<Integer> countLivele = (MutableLiveData<Integer>) countLive.getValue();
        countLivele.postValue(count);
    }
}
