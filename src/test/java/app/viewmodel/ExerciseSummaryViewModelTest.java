/*
 * Checks ExerciseSummaryViewModel's level name and colour, its percents and accuracy rates, and
 * its stored point value. bind builds a Report from the perfect, good and bad counts and a goal,
 * and the tests read the results. The level and percent properties are Kotlin lazies holding
 * LiveData, which value unwraps; the accuracy and completion rates are read through their getters.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.exercise.report.ExerciseResultGroup;
import app.exercise.report.Report;
import app.exercise.report.Result;
import app.usecase.impl.ExerciseResultGroupUseCaseImpl;
import app.usecase.impl.ProfileUseCaseImpl;

import com.rentero.exercitetv.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import repository.ExerciseResultGroupRepositoryImpl;
import repository.UserChannelRepositoryImpl;

/** The report's level rule and percents, as ReportFragment's view model computes them from a Report. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExerciseSummaryViewModelTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private ExerciseSummaryViewModel bind(int perfect, int good, int bad, int goal) {
        // Real use-case and repository instances are passed in; these tests only call bindReport
        // and onWorkoutSessionLoaded, which the view model uses to compute its values.
        ExerciseSummaryViewModel viewModel = new ExerciseSummaryViewModel(app,
                new ProfileUseCaseImpl(new UserChannelRepositoryImpl()),
                new ExerciseResultGroupUseCaseImpl(new ExerciseResultGroupRepositoryImpl()));
        viewModel.bindReport(new Report(1L, -1L, 301L, "Morning Workout", "", 2, 20.0, 12.4,
                new ArrayList<>(), 60, 150, goal, perfect, good, bad, 3, 77L, 4));
        return viewModel;
    }

    private static Object value(Object lazy) {
        // Reading the lazy creates its LiveData; its current value is then read directly, with no
        // observer.
        return ((LiveData<?>) ((kotlin.Lazy<?>) lazy).getValue()).getValue();
    }

    private void assertLevel(int nameRes, int colorRes, ExerciseSummaryViewModel viewModel) {
        assertEquals(app.getString(nameRes), value(viewModel.levelNameLive));
        assertEquals(app.getColor(colorRes), value(viewModel.levelColorLive));
    }

    @Test
    public void levelAndPercentsFollowTheCounts() {
        // good and bad tie at the top: good wins over bad
        ExerciseSummaryViewModel viewModel = bind(2, 5, 5, 20);
        assertLevel(R.string.report_result_good, R.color.good_20, viewModel);
        // 12 of 20 done; (2 + 5 * 0.66 + 5 * 0.33) / 12 = 57.9 %
        assertEquals(60, value(viewModel.percentCompleted));
        assertEquals(58, value(viewModel.weightedPercent));
        assertEquals(0.6f, viewModel.getCompletionRate().getValue(), 1e-6f);
        assertEquals(2f / 12f, viewModel.getAccuracyGood().getValue(), 1e-6f);
        // The accuracy rates accumulate: perfect alone 2/12, then perfect + good 7/12, then all
        // 12/12 = 1.
        assertEquals(7f / 12f, viewModel.getAccuracyMedium().getValue(), 1e-6f);
        assertEquals(1f, viewModel.getAccuracyPoor().getValue(), 1e-6f);
        assertEquals("2", value(viewModel.minutesLive));
        assertEquals(Integer.valueOf(12), value(viewModel.percentLive));
    }

    @Test
    public void aThreeWayTieIsGoodThenPerfectThenGoodWinTheTopCountElseBad() {
        // 3/3/3 gives good, 4/4/1 perfect, 1/6/2 good, 1/2/7 bad; all zero falls back to bad.
        assertLevel(R.string.report_result_good, R.color.good_20, bind(3, 3, 3, 10));
        assertLevel(R.string.report_result_perfect, R.color.perfect_20, bind(4, 4, 1, 10));
        assertLevel(R.string.report_result_good, R.color.good_20, bind(1, 6, 2, 10));
        assertLevel(R.string.report_result_bad, R.color.bad_20, bind(1, 2, 7, 10));
        assertLevel(R.string.report_result_bad, R.color.bad_20, bind(0, 0, 0, 10));
    }

    @Test
    public void noGoalOrNothingGradedGivesZeroPercents() {
        ExerciseSummaryViewModel noGoal = bind(2, 1, 1, 0);
        // A zero goal gives zero completion, but the accuracy rates are still computed from the
        // counts: 2 of 4 = 0.5.
        assertEquals(0, value(noGoal.percentCompleted));
        assertEquals(0, value(noGoal.weightedPercent));
        assertEquals(0f, noGoal.getCompletionRate().getValue(), 0f);
        assertEquals(0.5f, noGoal.getAccuracyGood().getValue(), 1e-6f);
        ExerciseSummaryViewModel none = bind(0, 0, 0, 10);
        assertEquals(0, value(none.percentCompleted));
        // With no graded reps the rates are 0, not a division by zero.
        assertEquals(0f, none.getAccuracyPoor().getValue(), 0f);
    }

    @Test
    public void theLoadedGroupsPointIsShownAndAGroupWithoutOneKeepsIt() {
        ExerciseSummaryViewModel viewModel = bind(1, 1, 1, 3);
        // The second load's group has null where the first has 30, and the shown point stays 30.
        viewModel.onWorkoutSessionLoaded(new Result.Success<>(new ExerciseResultGroup(7L, 1L, 0L, "", 0.0, 0, 0, 0, 0, 0, 0, 0, 0,
                "", "", 30, new ArrayList<>())));
        viewModel.onWorkoutSessionLoaded(new Result.Success<>(new ExerciseResultGroup(7L, 1L, 0L, "", 0.0, 0, 0, 0, 0, 0, 0, 0, 0,
                "", "", null, new ArrayList<>())));
        assertEquals(30, value(viewModel.placeholder));
    }
}
