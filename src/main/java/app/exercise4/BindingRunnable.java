/*
 * Runs one of three view actions on a shared binding. The index fixed at construction picks the
 * action, so one class can be posted for several deferred steps.
 */
package app.exercise4;

import app.binding.RoutineBinding;

public final class BindingRunnable implements Runnable {
    public final int caseIndex;
    public final RoutineBinding binding;

    public BindingRunnable(RoutineBinding routineBinding, int i) {
        this.caseIndex = i;
        this.binding = routineBinding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                this.binding.restView.show();
                return;
            case 1:
                this.binding.hospitalGuideView.show();
                return;
            // Any index other than 0 or 1, negatives included, plays the video.
            default:
                this.binding.videoView.playCurrentExercise();
                return;
        }
    }
}
