/*
 * Shows one pose result on a routine screen, on the UI thread. A result that comes while the
 * engine is neither locked on an exercise nor idle carries no pose, so it only clears the
 * skeleton; any other result is drawn over the camera preview and handed to the count view.
 */
package app.dispatch;

import app.binding.RoutineBinding;
import app.exercise4.RoutineExerciseFragment;
import app.pose2.ExerciseResult;

public final class StateChangeRunnable implements Runnable {
    public final boolean running;
    public final RoutineExerciseFragment fragment;
    public final ExerciseResult result;

    public StateChangeRunnable(boolean running, RoutineExerciseFragment fragment, ExerciseResult result) {
        this.running = running;
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void run() {
        RoutineBinding binding = this.fragment.binding;
        if (binding == null) {
            return;
        }
        if (this.running) {
            binding.cameraView.resetSkeleton();
            return;
        }
        binding.cameraView.showPose(this.result);
        binding.exerciseCountView.onCountChanged(this.result);
    }
}
