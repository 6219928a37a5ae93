/*
 * A deferred step for a routine screen: index 0 clears the skeleton over the camera preview, and
 * any other index plays the video.
 */
package app.exercise4;

import app.binding.RoutineBinding;

public final class FragmentBindingRunnable implements Runnable {
    public final int caseIndex;
    public final RoutineExerciseFragment host;

    public FragmentBindingRunnable(RoutineExerciseFragment routineExerciseFragment, int i) {
        this.caseIndex = i;
        this.host = routineExerciseFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseIndex) {
            case 0: {
                // The binding is read from the host when run executes, not at construction, so the
                // binding that is current at that moment is used.
                RoutineBinding binding = this.host.binding;
                binding.cameraView.resetSkeleton();
                return;
            }
            default: {
                RoutineBinding binding = this.host.binding;
                binding.videoView.playCurrentExercise();
                return;
            }
        }
    }
}
