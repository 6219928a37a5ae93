/*
 * Moves a routine exercise from its lead-in into the exercise. When the completion callback fires,
 * it turns on camera orientation handling, gives the guide view the current group and set, starts
 * the exercise and sets the state to EXERCISE.
 */
package app.exercise4;

import app.binding.RoutineBinding;
import app.exercise3.ExerciseMapper;
import app.guide.Callback2;
import app.pose.PreviewController;
import app.session.ExerciseState;
import app.viewmodel.ExerciseViewModel;

public final class ExerciseStartHandler implements Callback2 {
    public final RoutineExerciseFragment fragment;

    public ExerciseStartHandler(RoutineExerciseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompleted() {
        RoutineExerciseFragment owner = this.fragment;
        PreviewController helper = owner.cameraController;
        if (helper != null) {
            helper.orientationEnabled = true;
        }

        // The guide messages are set before startExercise and the state change; a missing binding
        // throws instead.
        ExerciseViewModel model = owner.getViewModel();
        RoutineBinding it = this.fragment.binding;
        if (it != null) {
            it.hospitalGuideView.setGuideViewMessages(model.getCurrentExerciseGroupAndSet());
            model.startExercise();
            model.setExerciseState(ExerciseState.EXERCISE);
        } else {
            ExerciseMapper.throwUninitializedProperty("binding");
            throw null;
        }
    }
}
