/*
 * Turns a Report into display values for an exercise summary. bindReport lets the base class bind
 * first, then writes the current date, the exercise count and the duration into MutableLiveData holders, each
 * made by its own factory on first use. The duration, formatted by TimeFormatter, goes into
 * flagEnabled. It also writes five ratios, all of which fall back to 0 when nothing was graded;
 * the two goal-based ones and the weighted percent also fall back to 0 when goalCount is 0.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.exercise.ErrorReporter;
import app.exercise.ReportViewModel;
import app.exercise.report.ExerciseResultGroup;
import app.exercise.report.Report;
import app.exercise.report.Result;
import app.format.TimeFormatter;
import app.usecase.ExerciseResultGroupUseCase;
import app.usecase.UserChannelUseCase;
import kotlin.Lazy;
import kotlin.LazyKt;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ExerciseSummaryViewModel extends ReportViewModel {

    @Override
    public void bindReport(Report report) {

        super.bindReport(report);
        // The date is taken when the report is bound, not from the report itself.
        Date date = new Date();
        // Locale.US keeps day names, month names and the AM/PM marker in English whatever the
        // device locale.
        String formattedDate = new SimpleDateFormat("E MMM d \u00b7 h:mm aa", Locale.US).format(date);
        ((MutableLiveData<String>)this.dateText.getValue()).setValue(formattedDate);
        ((MutableLiveData<Integer>)this.exerciseCount.getValue()).setValue(report.numberOfPerformedExercises != null ? report.numberOfPerformedExercises.intValue() : 0);
        ((MutableLiveData<String>)this.flagEnabled.getValue()).setValue(TimeFormatter.INSTANCE.format(report.exerciseDurationSeconds, false));
        // Worked example: 6 perfect, 3 good, 1 bad and goal 12 give total 10 and percentCompleted
        // rint(83.33) = 83, with averageProgress 0.833. weightedPercent is rint(100 × (6 + 1.98 +
        // 0.33) / 10) = 83, firstProgress 0.6 and secondProgress 0.9. totalProgress is always 1.0
        // whenever total is above 0, because its numerator equals total.
        int total = report.perfectCount + report.goodCount + report.badCount;
        ((MutableLiveData<Integer>)this.percentCompleted.getValue()).setValue(total > 0 && report.goalCount > 0 ? (int)Math.rint((double)total / ((double)report.goalCount) * 100.0D) : 0);
        ((MutableLiveData<Float>)this.averageProgress.getValue()).setValue(total > 0 && report.goalCount > 0 ? Float.valueOf((float)total / ((float)report.goalCount)) : 0.0F);
        // Perfect, good and bad repetitions weigh 1.0, 0.66 and 0.33
        ((MutableLiveData<Integer>)this.weightedPercent.getValue()).setValue(total > 0 && report.goalCount > 0 ? (int)Math.rint(100.0D * (((double)report.perfectCount * 1.0D + (double)report.goodCount * 0.66D + (double)report.badCount * 0.33D) / (double)total)) : 0);
        ((MutableLiveData<Float>)this.firstProgress.getValue()).setValue(total > 0 ? Float.valueOf((float)report.perfectCount / total) : 0.0F);
        ((MutableLiveData<Float>)this.secondProgress.getValue()).setValue(total > 0 ? Float.valueOf((float)(report.perfectCount + report.goodCount) / total) : 0.0F);
        ((MutableLiveData<Float>)this.totalProgress.getValue()).setValue(total > 0 ? Float.valueOf((float)(report.perfectCount + report.goodCount + report.badCount) / total) : 0.0F);
    }

    public final ExerciseResultGroupUseCase exerciseResultGroupUseCase;
    /**
     * Each holder below is made by its factory on the first getValue call.
     */
    public final Lazy dateText = LazyKt.lazy(DateTextFactory.INSTANCE);
    public final Lazy flagEnabled = LazyKt.lazy(FlagFactory.INSTANCE);
    public final Lazy exerciseCount = LazyKt.lazy(CountFactory.INSTANCE);
    public final Lazy percentCompleted = LazyKt.lazy(PercentCompletedFactory.INSTANCE);
    public final Lazy averageProgress = LazyKt.lazy(AverageFactory.INSTANCE);
    public final Lazy weightedPercent = LazyKt.lazy(WeightedPercentFactory.INSTANCE);
    public final Lazy firstProgress = LazyKt.lazy(FirstProgressFactory.INSTANCE);
    public final Lazy secondProgress = LazyKt.lazy(SecondProgressFactory.INSTANCE);
    public final Lazy totalProgress = LazyKt.lazy(TotalProgressFactory.INSTANCE);
    public final Lazy placeholder = LazyKt.lazy(PlaceholderFactory.INSTANCE);

    /**
     * Emits true once the saved session has loaded and false when it could not be loaded.
     */
    public final PublishSubject<Boolean> uiEvents = PublishSubject.create();

    public final void onWorkoutSessionLoaded(Result<ExerciseResultGroup> result) {
        // The group's point goes to placeholder; a failure goes to handleError.
        new ExerciseEventHandler(this).a(result);
        if (result instanceof Result.Failure) {
            uiEvents.onNext(Boolean.FALSE);
        } else {
            uiEvents.onNext(Boolean.TRUE);
        }
    }

    public final void onWorkoutSessionError(Throwable throwable) {
        ErrorReporter.report(throwable, errorMessage);
        uiEvents.onNext(Boolean.FALSE);
    }

    /**
     * The report's rings read these by meaning: completion is the goal share, and the three
     * accuracy shares are cumulative (perfect; perfect and good; all graded).
     */
    public final MutableLiveData<Float> getCompletionRate() {
        return (MutableLiveData<Float>) averageProgress.getValue();
    }

    public final MutableLiveData<Float> getAccuracyGood() {
        return (MutableLiveData<Float>) firstProgress.getValue();
    }

    public final MutableLiveData<Float> getAccuracyMedium() {
        return (MutableLiveData<Float>) secondProgress.getValue();
    }

    public final MutableLiveData<Float> getAccuracyPoor() {
        return (MutableLiveData<Float>) totalProgress.getValue();
    }

    /**
     * Hands application and userChannelUseCase to ReportViewModel and keeps
     * exerciseResultGroupUseCase.
     */
    public ExerciseSummaryViewModel(Application application, UserChannelUseCase userChannelUseCase, ExerciseResultGroupUseCase exerciseResultGroupUseCase) {

        super(application, userChannelUseCase);
        this.exerciseResultGroupUseCase = exerciseResultGroupUseCase;
    }
}
