/*
 * Listens for the end of a `RoutineVideoView` video and passes the follow-up work to the owning
 * `RoutineExerciseFragment` as a `RoutineFragmentTask` with code 1, run on the UI thread.
 */
package app.exercise4;

import android.app.Activity;

import com.rentero.mobile.presentation.view.view.RoutineVideoView;

public final class RoutineVideoCallback implements RoutineVideoView.VideoEndedListener {

    public final RoutineExerciseFragment owner;

    public RoutineVideoCallback(RoutineExerciseFragment routineExerciseFragment) {
        this.owner = routineExerciseFragment;
    }

    @Override
    public void onVideoEnded() {
        Activity activity = this.owner.getActivity();
        // If the owner's `getActivity` returns null the end event is dropped. `runOnUiThread` runs the task
        // at once when already on the UI thread and posts it otherwise.
        if (activity != null) {
            RoutineExerciseFragment routineExerciseFragment = this.owner;
            activity.runOnUiThread(new FragmentBindingRunnable(routineExerciseFragment, 1));
        }
    }
}
