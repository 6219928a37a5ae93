/*
 * Receives a routine's exercise groups and starts the first exercise. When a camera controller
 * exists, it first attaches the list and the count view to its overlay and sets the engine's guide
 * flags. It then pairs the first group with its first set and shows that pair in the guide view.
 * Last, it resets elapsed time, publishes the pair and sets the state to `EXERCISE`.
 */
package app.exercise4;

import app.binding.RoutineBinding;
import app.pose.PoseTracker;
import app.pose.PreviewController;
import app.session.ExerciseState;
import app.viewmodel.ExerciseViewModel;
import app.pose2.ExerciseGroup;

import com.rentero.mobile.presentation.view.view.HospitalExerciseCountView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ExerciseListUpdater extends Lambda implements jn.l_2 {

    public final RoutineExerciseFragment routineOwner;

    public ExerciseListUpdater(RoutineExerciseFragment routineExerciseFragment) {
        super(1);
        this.routineOwner = routineExerciseFragment;
    }

    @Override
    public final Object a(Object obj) {
        List list = (List) obj;
        RoutineExerciseFragment routineExerciseFragment = this.routineOwner;
        PreviewController previewController = routineExerciseFragment.cameraController;
        // With no camera controller the overlay steps are skipped, but the exercise is still
        // started below.
        if (previewController != null) {
            Intrinsics.checkNotNullExpressionValue(list, "it");
            RoutineBinding routineBinding = routineExerciseFragment.binding;
            // A binding that is not set ends in `Intrinsics.throwUninitializedPropertyAccessException` followed by `throw null`, so this
            // callback must only run once the binding has been assigned.
            if (routineBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            HospitalExerciseCountView hospitalExerciseCountView = routineBinding.exerciseCountView;
            Intrinsics.checkNotNullExpressionValue(hospitalExerciseCountView, "binding.exerciseCountView");
            PreviewController.attachOverlay$default(previewController, list, hospitalExerciseCountView, false, true, 4);
            PoseTracker poseTracker = previewController.overlay;
            // Sets the same two engine flags that `GuideViewCallback` sets when a guide finishes,
            // here straight after attaching the overlay.
            if (poseTracker != null) {
                poseTracker.exerciseEngine.guideCompleted = true;
            }
            if (poseTracker != null) {
                poseTracker.exerciseEngine.guideDismissed = true;
            }
            previewController.orientationEnabled = true;
        }
        // An empty list, or a first group with no sets, makes the `get(0)` calls below fail before
        // anything is shown.
        ExerciseViewModel viewModel = this.routineOwner.getViewModel();
        RoutineExerciseFragment fragment = this.routineOwner;
        // Pairs the first group with its first set
        kotlin.Pair groupAndSet = new kotlin.Pair<>(list.get(0), ((ExerciseGroup) list.get(0)).exerciseSets.get(0));
        RoutineBinding routineBinding2 = fragment.binding;
        if (routineBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        routineBinding2.hospitalGuideView.setGuideViewMessages(groupAndSet);
        // Order is reset, then pair, then state. `ExerciseStateHandler2` also zeroes
        // `elapsedSeconds` when it enters its rest branch.
        viewModel.elapsedSeconds = 0;
        viewModel.setCurrentExercise(groupAndSet);
        viewModel.setExerciseState(ExerciseState.EXERCISE);
        return Unit.INSTANCE;
    }
}
