/*
 * Reacts to `ExerciseState` changes for a `RoutineExerciseFragment`. The state's ordinal goes
 * through `WhenMappings` to a branch number. Branch 2 shows the next exercise on the rest view,
 * starts the countdown and zeroes elapsed time. Branch 3 sets the rest visibility from `lastSet`
 * and starts the hospital guide. Null and every other state do nothing.
 */
package app.exercise4;

import app.binding.RoutineBinding;
import app.session.ExerciseState;
import app.viewmodel.ExerciseViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ExerciseStateHandler2 extends Lambda implements jn.l_2 {

    public final RoutineExerciseFragment routineOwner;

    public ExerciseStateHandler2(RoutineExerciseFragment routineExerciseFragment) {
        super(1);
        this.routineOwner = routineExerciseFragment;
    }

    @Override
    public final Object a(Object obj) {
        ExerciseState exerciseState = (ExerciseState) obj;
        // For example, ordinal 1 maps to 2 (the rest branch) and ordinal 2 maps to 3. Ordinal 0
        // maps to 1, which has no branch, and null gives -1.
        int i10 = exerciseState == null ? -1 : WhenMappings.stateCases[exerciseState.ordinal()];
        RoutineExerciseFragment routineExerciseFragment = this.routineOwner;
        if (i10 == 2) {
            int i11 = RoutineExerciseFragment.DEFAULT_STATE;
            ExerciseViewModel viewModel = routineExerciseFragment.getViewModel();
            RoutineBinding routineBinding = routineExerciseFragment.binding;
            if (routineBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            routineBinding.restView.setTextNextExercise(viewModel.getCurrentExerciseGroupAndSet());
            // The countdown starts with the fragment's `resumeAfterRest`, and `elapsedSeconds` is
            // zeroed only after the timer has been started.
            routineExerciseFragment.startCountDownTimer(routineExerciseFragment.resumeAfterRest);
            viewModel.elapsedSeconds = 0;
        } else if (i10 == 3) {
            int i12 = RoutineExerciseFragment.DEFAULT_STATE;
            ExerciseViewModel viewModelJ = routineExerciseFragment.getViewModel();
            // Passes 8 (`View.GONE`) when this is the last set, otherwise 0 (`View.VISIBLE`),
            // before the guide starts.
            viewModelJ.getRestVisibility().setValue(viewModelJ.isLastSet ? 8 : 0);
            routineExerciseFragment.startHospitalGuide();
        }
        return Unit.INSTANCE;
    }

    // Maps ExerciseState ordinals to the branch numbers checked above
    public static final class WhenMappings {
        /**
         * Indexed by ordinal. Entries that are never assigned stay 0 and match no branch.
         */
        public static final int[] stateCases;

        static {
            int[] cases = new int[ExerciseState.values().length];
            // Only indices 0 to 2 are written; each write is wrapped so that a `NoSuchFieldError`
            // is swallowed.
            try {
                cases[0] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                cases[1] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                cases[2] = 3;
            } catch (NoSuchFieldError e) {}
            stateCases = cases;
        }
    }
}
