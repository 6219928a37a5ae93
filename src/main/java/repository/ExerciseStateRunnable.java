/*
 * Shows one pose result on the video workout screen, on the UI thread. A result that comes while
 * the engine is neither locked on the body nor idle carries no pose, so it only clears the
 * skeleton; any other result is drawn over the camera preview and handed to the count view. Once
 * the engine has locked on the body, the fragment starts the exercise.
 */
package repository;

import app.binding.ExerciseScreenBinding;
import app.exercise4.VideoExerciseFragment;
import app.pose.PoseTracker;
import app.pose.PreviewController;
import app.pose2.ExerciseResult;

public final class ExerciseStateRunnable implements Runnable {
    public final VideoExerciseFragment fragment;
    public final boolean running;
    public final ExerciseResult result;

    public ExerciseStateRunnable(VideoExerciseFragment fragment, boolean running, ExerciseResult result) {
        this.fragment = fragment;
        this.running = running;
        this.result = result;
    }

    @Override
    public void run() {
        ExerciseScreenBinding binding = this.fragment.binding;
        if (this.running) {
            binding.cameraView.clearSkeleton();
            return;
        }
        binding.cameraView.drawSkeleton(this.result);
        binding.exerciseCountView.render(this.result);
        PreviewController controller = this.fragment.cameraPresenter;
        PoseTracker tracker = controller != null ? controller.overlay : null;
        // onBodyDetectComplete consumes isWaitingInitPose, so only the first lock starts the exercise.
        if (tracker != null && tracker.exerciseEngine.isLocked && tracker.exerciseEngine.isWaitingInitPose) {
            this.fragment.onBodyDetectComplete();
        }
    }
}
