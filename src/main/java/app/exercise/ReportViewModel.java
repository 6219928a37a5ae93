/*
 * Turns a finished Report into display values. bindReport writes the video title, whole minutes,
 * the current time, the three rating counts, a summary level, the rounded user calorie and the
 * intensity into separate MutableLiveData holders. The summary level is chosen among perfect, good
 * and bad by which count is highest, with names and colours taken from app resources through
 * BaseViewModel. ExerciseLevel pairs a name with a colour and compares by value, so it can key the
 * map used for that choice.
 */
package app.exercise;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.exercise.report.Report;

import com.rentero.exercitetv.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import app.usecase.UserChannelUseCase;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Lazy;
import kotlin.LazyKt;

public class ReportViewModel extends BaseViewModel {
    /**
     * Two levels are equal only when both name and colour match. equals and hashCode agree on
     * this, which the map lookups in bindReport depend on.
     */
    public static final class ExerciseLevel {
        public final int color;
        public final String name;

        public ExerciseLevel(String name, int color) {
            this.name = name;
            this.color = color;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ExerciseLevel)) return false;


            return Objects.equals(name, ((ExerciseLevel)o).name) &&
                    color == ((ExerciseLevel)o).color;
        }

        @Override
        public int hashCode() {
            // For example, a name whose hash is 5 and a colour of 2 give 5 * 31 + 2 = 157.
            return name.hashCode() * 31 + Integer.hashCode(color);
        }

        @Override
        public String toString() {
            return "ExerciseLevel(name=" + name + ", color=" + color + ")";
        }
    }


    // ui section
    public final Lazy timeLive;

    public final Lazy scoreLive = LazyKt.lazy(ReportViewModelScoreLive.INSTANCE);
    public final Lazy durationLive = LazyKt.lazy(ReportViewModelDurationLive.INSTANCE);
    public final Lazy minutesLive = LazyKt.lazy(ReportViewModelMinutesLive.INSTANCE);
    public final Lazy perfectLive = LazyKt.lazy(ReportViewModelPerfectLive.INSTANCE);
    public final Lazy goodLive = LazyKt.lazy(ReportViewModelGoodLive.INSTANCE);
    public final Lazy badLive = LazyKt.lazy(ReportViewModelBadLive.INSTANCE);
    public final Lazy dateLive = LazyKt.lazy(ReportViewModelDateLive.INSTANCE);
    public final Lazy percentLive = LazyKt.lazy(ReportViewModelPercentLive.INSTANCE);
    public final Lazy levelNameLive = LazyKt.lazy(ReportViewModelLevelNameLive.INSTANCE);
    public final Lazy levelColorLive = LazyKt.lazy(ReportViewModelLevelColorLive.INSTANCE);

    public Long lastSessionId;
    public final UserChannelUseCase repository;

    public ReportViewModel(@NonNull Application application, UserChannelUseCase repository) {
        super(application);
        this.repository = repository;
        this.timeLive = LazyKt.lazy(ReportViewModelTimeLive.INSTANCE);
    }

    /**
     * Every holder is written on each call, so binding a second report replaces all shown values.
     */
    public void bindReport(Report report) {
        MutableLiveData<String> timeLivele = (MutableLiveData<String>) timeLive.getValue();
        timeLivele.setValue(report.videoTitle);

        MutableLiveData<String> minutesLivele = (MutableLiveData<String>) minutesLive.getValue();
        // Whole minutes round down: 150 seconds gives floor(2.5) = 2, and 59 seconds gives 0.
        minutesLivele.setValue(String.valueOf((int) Math.floor(report.exerciseDurationSeconds / 60.0)));

        MutableLiveData<String> dateLivele = (MutableLiveData<String>) dateLive.getValue();
        Date date = new Date();
        // The time is taken when bindReport runs, on a 12-hour clock with an AM/PM marker.
        // Locale.US keeps day and month names in English whatever the device locale.
        String formatted = new SimpleDateFormat("hh:mm aa, E, MMM dd, yyyy", Locale.US).format(date);
        dateLivele.setValue(formatted);

        MutableLiveData<Integer> perfectLivele = (MutableLiveData<Integer>) perfectLive.getValue();
        perfectLivele.setValue(report.perfectCount);

        MutableLiveData<Integer> goodLivele = (MutableLiveData<Integer>) goodLive.getValue();
        goodLivele.setValue(report.goodCount);

        MutableLiveData<Integer> badLivele = (MutableLiveData<Integer>) badLive.getValue();
        badLivele.setValue(report.badCount);

        ReportViewModel.ExerciseLevel perfectLevel = new ReportViewModel.ExerciseLevel(
                getString(R.string.report_result_perfect), getColor(R.color.perfect_20));
        ReportViewModel.ExerciseLevel goodLevel = new ReportViewModel.ExerciseLevel(
                getString(R.string.report_result_good), getColor(R.color.good_20));
        ReportViewModel.ExerciseLevel badLevel = new ReportViewModel.ExerciseLevel(
                getString(R.string.report_result_bad), getColor(R.color.bad_20));

        // Bad is the default, and it stays when every count is zero or when bad alone holds the
        // highest count.
        ExerciseLevel newLevelVar = badLevel;
        Map<ReportViewModel.ExerciseLevel, Integer> map = MapsKt.mapOf(new kotlin.Pair[]{
                new kotlin.Pair<>(perfectLevel, report.perfectCount),
                new kotlin.Pair<>(goodLevel, report.goodCount),
                new kotlin.Pair<>(badLevel, report.badCount)
        });
        Integer max = (Integer) CollectionsKt.maxOrNull(map.values());
        // A null max is treated as 0, which makes emptyAll true and keeps the bad default.
        int maxValue = max != null ? max : 0;
        boolean emptyAll = maxValue == 0;
        Map<ReportViewModel.ExerciseLevel, Integer> maxLevels = new LinkedHashMap<>();
        for (Map.Entry<ReportViewModel.ExerciseLevel, Integer> entry : map.entrySet()) {
            // entry.getValue() is unboxed for the == against the int, so this compares counts
            // numerically, not Integer identity.
            if (entry.getValue() == maxValue) {
                maxLevels.put(entry.getKey(), entry.getValue());
            }
        }
        // a tie between all three levels counts as good, otherwise the best level with the highest count wins
        if (!emptyAll) {
            // For example, counts 4, 4, 1 leave perfect and good as maxima and perfect wins; 2, 5,
            // 5 give good; 3, 3, 3 put all three in maxLevels and give good.
            if (maxLevels.size() == map.size()) {
                newLevelVar = goodLevel;
            } else if (maxLevels.containsKey(perfectLevel)) {
                newLevelVar = perfectLevel;
            } else if (maxLevels.containsKey(goodLevel)) {
                newLevelVar = goodLevel;
            }
        }
        ReportViewModel.ExerciseLevel level = newLevelVar;
        ((MutableLiveData<String>) levelNameLive.getValue()).setValue(level.name);
        ((MutableLiveData<Integer>) levelColorLive.getValue()).setValue(level.color);

        ((MutableLiveData<Integer>) percentLive.getValue()).setValue((int) Math.rint(report.userCalorie));
        ((MutableLiveData<Integer>) scoreLive.getValue()).setValue(report.intensity);
    }
}
