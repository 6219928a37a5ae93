/*
 * Receives each new exercise list for SingleExerciseFragment and, when a camera helper exists,
 * attaches the list to the preview together with the binding's exercise count view, then resets
 * the overlay timestamp to zero. cameraHelper is read again before each step, so a null helper
 * silently skips that step, while an unset binding throws.
 */
package app.exercise4;

import com.rentero.mobile.presentation.view.view.ExerciseCountView;

import java.util.List;

import app.binding.CameraGuideBinding;
import app.pose.PreviewController;
import app.pose.PoseTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 운동 리스트 수신
 */
public final class ExerciseListUpdateHandler extends Lambda implements Function1 {
    public final SingleExerciseFragment fragment;

    public ExerciseListUpdateHandler(final SingleExerciseFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        final List list = (List)o;
        final PreviewController cameraHelper = this.fragment.cameraHelper;
        if (cameraHelper != null) {
            Intrinsics.checkNotNullExpressionValue(list, "it");
            final CameraGuideBinding binding = this.fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final ExerciseCountView exerciseCountView = binding.exerciseCountView;
            Intrinsics.checkNotNullExpressionValue(exerciseCountView, "binding.exerciseCountView");
            PreviewController.attachOverlay$default(cameraHelper, list, exerciseCountView, false, false, 12);
        }
        final PreviewController cameraHelper2 = this.fragment.cameraHelper;
        if (cameraHelper2 != null) {
            final PoseTracker overlay = cameraHelper2.overlay;
            if (overlay != null) {
                // This is the same timestamp ExerciseProgressHandler sets from each progress
                // value, so a newly received list makes the overlay start again from 0 until the
                // next progress value arrives.
                overlay.setTimestamp(0L);
            }
        }
        return Unit.INSTANCE;
    }
}
