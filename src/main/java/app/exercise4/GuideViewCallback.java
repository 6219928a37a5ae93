/*
 * When a `GuideView` reports completion, sets both the completed and dismissed guide flags on the
 * pose tracker's exercise engine. It reaches the engine through the fragment's `PreviewController`
 * and that controller's overlay.
 */
package app.exercise4;

import app.pose.PoseTracker;
import app.pose.PreviewController;

import com.rentero.mobile.presentation.view.view.GuideView;

import java.util.Objects;

public final class GuideViewCallback implements GuideView.OnCompleteListener {

    public final SingleExerciseFragment presenter;

    public GuideViewCallback(SingleExerciseFragment singleExerciseFragment) {
        this.presenter = singleExerciseFragment;
    }

    @Override
    public void onComplete() {
        int i10 = SingleExerciseFragment.RESULT_NONE;
        // Throws `NullPointerException` at this point if the callback was built with a null
        // fragment.
        Objects.requireNonNull(this.presenter);
        PreviewController previewController = this.presenter.cameraHelper;
        // The controller and its overlay may each be null; in either case no flag is set and the
        // completion has no effect.
        if (previewController != null) {
            PoseTracker poseTracker = previewController.overlay;
            if (poseTracker != null) {
                poseTracker.exerciseEngine.guideCompleted = true;
            }
            if (poseTracker != null) {
                poseTracker.exerciseEngine.guideDismissed = true;
            }
        }
    }
}
