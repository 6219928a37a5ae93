/*
 * On handleOnBackPressed(), raises the view model's overlay flag, then hands DeferredViewAction with mode 1 to the
 * host activity's runOnUiThread.
 */
package app.exercise4;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

public final class ExerciseBackCallback extends OnBackPressedCallback {
    public final VideoExerciseFragment fragment;

    public ExerciseBackCallback(VideoExerciseFragment videoExerciseFragment) {
        super(true);
        this.fragment = videoExerciseFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        int i = VideoExerciseFragment.NO_FLAGS;
        VideoExerciseFragment videoExerciseFragment = this.fragment;
        // The flag is set before the action is queued, so DeferredViewAction already sees it as
        // true when it runs, whether it runs at once or later.
        videoExerciseFragment.getViewModel().setOverlayFlag(true);
        Activity activity = videoExerciseFragment.requireActivity();
        VideoExerciseFragment videoExerciseFragment2 = this.fragment;
        activity.runOnUiThread(new DeferredViewAction(videoExerciseFragment2, 1));
    }
}
