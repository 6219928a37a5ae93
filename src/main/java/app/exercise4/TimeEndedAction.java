/*
 * Completion callback that startCountDownTimer installs on the countdown view. When the countdown
 * ends, it finishes the exercise if the stored flag is true and otherwise starts the guide.
 */
package app.exercise4;

import app.guide.Callback2;

public final class TimeEndedAction implements Callback2 {
    public final boolean $tmp1;
    public final RoutineExerciseFragment $tmp0;

    public TimeEndedAction(boolean z, RoutineExerciseFragment routineExerciseFragment) {
        this.$tmp1 = z;
        this.$tmp0 = routineExerciseFragment;
    }

    @Override
    public void onCompleted() {
        if (this.$tmp1) {
            RoutineExerciseFragment routineExerciseFragment = this.$tmp0;
            routineExerciseFragment.getViewModel().finishExercise();
        } else {
            RoutineExerciseFragment routineExerciseFragment2 = this.$tmp0;
            routineExerciseFragment2.startHospitalGuide();
        }
    }
}
