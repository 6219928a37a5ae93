/*
 * Shows one pose result on the single exercise screen, on the UI thread. A result that comes while
 * the engine is neither locked on the body nor idle carries no pose, so it only clears the
 * skeleton; any other result is drawn over the camera preview and handed to the count view. Once
 * the engine has locked on the body, the guide ends and the exercise starts.
 */
package app.dispatch;

import app.binding.CameraGuideBinding;
import app.exercise4.SingleExerciseFragment;
import app.pose.PoseTracker;
import app.pose.PreviewController;
import app.pose2.ExerciseResult;

public final class MultiCallbackRunnable implements Runnable {
    public final SingleExerciseFragment fragment;
    public final ExerciseResult result;
    public final boolean running;

    public MultiCallbackRunnable(SingleExerciseFragment fragment, ExerciseResult result, boolean running) {
        this.fragment = fragment;
        this.result = result;
        this.running = running;
    }

    @Override
    public void run() {
        CameraGuideBinding binding = this.fragment.binding;
        if (binding == null) {
            return;
        }
        if (this.running) {
            binding.cameraView.clearSkeleton();
            return;
        }
        binding.cameraView.drawSkeleton(this.result);
        binding.exerciseCountView.render(this.result);
        PreviewController controller = this.fragment.cameraHelper;
        PoseTracker tracker = controller != null ? controller.overlay : null;
        // skipGuide rewinds the tracker before it tests awaitingStart, so it is called only while
        // the start is still awaited.
        if (tracker != null && tracker.exerciseEngine.isLocked && tracker.exerciseEngine.awaitingStart) {
            this.fragment.skipGuide();
        }
    }
}
