/*
 * Layout-change listener that redraws a share view's accuracy progress for a fixed result group
 * each time the watched view reports a layout change. Both values are captured at construction.
 * The old and new bounds passed in are ignored, and each call only checks the captured values and
 * then calls drawAccuracyProgress.
 */
package app.guide;

import android.view.View;

import app.exercise.report.ExerciseResultGroup;
import app.exercise3.ExerciseMapper;
import com.rentero.mobile.presentation.view.view.SnsShareTemplateWorkoutView2;

public final class WorkoutLayoutListener implements View.OnLayoutChangeListener {

    public final SnsShareTemplateWorkoutView2 workout;
    public final ExerciseResultGroup exerciseResultGroup;

    public WorkoutLayoutListener(SnsShareTemplateWorkoutView2 workout, ExerciseResultGroup exerciseResultGroup) {
        this.workout = workout;
        this.exerciseResultGroup = exerciseResultGroup;
    }

    @Override
    public final void onLayoutChange(View view, int j, int j2, int j3, int j4, int j5, int j6, int j7, int j8) {
        SnsShareTemplateWorkoutView2 workout = this.workout;
        ExerciseResultGroup exerciseResultGroup = this.exerciseResultGroup;
        // These checks throw before any drawing if either captured value is null.
        ExerciseMapper.requireNotNullParameter(workout, "this$0");
        ExerciseMapper.requireNotNullParameter(exerciseResultGroup, "$exerciseResultGroup");
        workout.drawAccuracyProgress(exerciseResultGroup);
    }
}
