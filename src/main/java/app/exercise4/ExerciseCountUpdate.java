/*
 * Passes a received list to the camera presenter's overlay together with the exercise count view,
 * then sets orientationEnabled on the same presenter.
 */
package app.exercise4;

import com.rentero.mobile.presentation.view.view.ExerciseCountView;

import java.util.List;

import app.binding.ExerciseScreenBinding;
import app.pose.PreviewController;
import jn.l_2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ExerciseCountUpdate extends Lambda implements l_2 {
    public final VideoExerciseFragment fragment;

    public ExerciseCountUpdate(VideoExerciseFragment videoExerciseFragment) {
        super(1);
        this.fragment = videoExerciseFragment;
    }

    @Override
    public final Object a(Object obj) {
        List list = (List) obj;
        PreviewController previewController = this.fragment.cameraPresenter;
        // When cameraPresenter is null, both steps are skipped and the list is dropped.
        if (previewController != null) {
            ExerciseScreenBinding exerciseScreenBinding = this.fragment.binding;
            ExerciseCountView exerciseCountView = exerciseScreenBinding.exerciseCountView;
            // The two false flags and the value 12 are passed to attachOverlay$default exactly as
            // written.
            PreviewController.attachOverlay$default(previewController, list, exerciseCountView, false, false, 12);
        }
        PreviewController previewController2 = this.fragment.cameraPresenter;
        if (previewController2 != null) {
            // orientationEnabled is set only after the overlay call, and only when the presenter
            // is non-null.
            previewController2.orientationEnabled = true;
        }
        return Unit.INSTANCE;
    }
}
