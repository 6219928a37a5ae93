/*
 * Completion callback that startCountDownTimer installs on the countdown view. When the countdown
 * ends, it finishes the exercise if the stored flag is true and otherwise starts the guide.
 */
package app.exercise4;

import app.guide.Callback2;

public final class TimeEndedAction implements Callback2 {
    public final boolean finishesRoutine;
    public final RoutineExerciseFragment fragment;

    public TimeEndedAction(boolean finishesRoutine, RoutineExerciseFragment routineExerciseFragment) {
        this.finishesRoutine = finishesRoutine;
        this.fragment = routineExerciseFragment;
    }

    @Override
    public void onCompleted() {
        if (this.finishesRoutine) {
            this.fragment.getViewModel().finishExercise();
        } else {
            this.fragment.startHospitalGuide();
        }
    }
}
