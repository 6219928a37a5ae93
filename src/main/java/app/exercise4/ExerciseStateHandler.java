/*
 * Reacts to a completion callback by reading the routine fragment's current ExerciseState and
 * picking an action through the WhenMappings table. The second state ordinal starts the exercise
 * timer. The third makes sure the session is started, posts a BindingRunnable to the UI thread and
 * installs a fresh RoutineVideoCallback as the video view's end listener. The first ordinal, a
 * null state and any unmapped ordinal do nothing.
 */
package app.exercise4;

import app.binding.RoutineBinding;
import app.exercise3.ExerciseMapper;
import app.guide.Callback2;
import app.session.ExerciseState;
import app.session.SessionStatus;

public final class ExerciseStateHandler implements Callback2 {
    public final RoutineExerciseFragment fragment;

    public ExerciseStateHandler(RoutineExerciseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompleted() {
        RoutineExerciseFragment routine = this.fragment;
        int defaultState = RoutineExerciseFragment.DEFAULT_STATE;
        // stateSubject.getValue() may give null, so that case is routed to index -1, which no case
        // matches.
        ExerciseState state = (ExerciseState) routine.getViewModel().stateSubject.getValue();
        int index;
        if (state == null) {
            index = -1;
        } else {
            // Example: ordinal 1 maps to 2 and starts the timer, and ordinal 2 maps to 3. Ordinal
            // 0 maps to 1, which has no case and falls to default.
            index = WhenMappings.$EnumSwitchMapping$0[state.ordinal()];
        }

        switch (index) {
            case 2:
                this.fragment.startExerciseTimer();
                break;
            case 3:
                // Skipped when the session is already in START, so a running session is not
                // restarted.
                if (this.fragment.getViewModel().sessionStatus != SessionStatus.START) {
                    this.fragment.getViewModel().startExercise();
                }

                RoutineBinding binding = routine.binding;
                if (binding == null) {
                    ExerciseMapper.throwUninitializedProperty("binding");
                    throw null;
                }

                routine.requireActivity().runOnUiThread(new BindingRunnable(binding, 2));
                // Any existing end listener is cleared first, so only the RoutineVideoCallback
                // added below reacts when the video ends.
                if (binding.videoView.getVideoEndedListener() != null) {
                    binding.videoView.setVideoEndedListener(null);
                }

                binding.videoView.setVideoEndedListener(new RoutineVideoCallback(routine));
                break;
            default:
        }
    }

    // Maps each ExerciseState ordinal to its case in onCompleted.
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // The array is sized by the enum's value count, and slots not assigned below stay 0
            // and fall to the default branch.
            int[] mapping = new int[ExerciseState.values().length];
            try {
                mapping[0] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[1] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[2] = 3;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
