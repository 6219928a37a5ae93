/*
 * Layout-change listener that redraws the completion progress of a SnsShareTemplateWorkoutView2
 * for one fixed ExerciseResultGroup each time the observed view reports a layout change.
 */
package app.guide;

import android.view.View;

import app.exercise.report.ExerciseResultGroup;
import app.exercise3.ExerciseMapper;
import com.rentero.mobile.presentation.view.view.SnsShareTemplateWorkoutView2;

public final class ExerciseResultLayoutListener implements View.OnLayoutChangeListener {
    public final SnsShareTemplateWorkoutView2 workoutView;

    public final ExerciseResultGroup exerciseResultGroup;

    /**
     * Both values are captured once, so every later layout change redraws with this same group and
     * view.
     */
    public ExerciseResultLayoutListener(SnsShareTemplateWorkoutView2 snsShareTemplateWorkoutView2, ExerciseResultGroup exerciseResultGroup) {
        this.workoutView= snsShareTemplateWorkoutView2;
        this.exerciseResultGroup=exerciseResultGroup;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        SnsShareTemplateWorkoutView2 workoutView = this.workoutView;
        ExerciseResultGroup exerciseResultGroup = this.exerciseResultGroup;
        ExerciseMapper.requireNotNullParameter(workoutView, "this$0");
        ExerciseMapper.requireNotNullParameter(exerciseResultGroup, "$exerciseResultGroup");
        workoutView.drawCompletionProgress(exerciseResultGroup);
    }
}
