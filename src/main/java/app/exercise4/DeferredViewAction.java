/*
 * Runs one of two deferred steps on VideoExerciseFragment, chosen by kind: 0 calls
 * onBodyDetectComplete and then s() on the camera view, any other value makes containerController
 * visible. Both read binding only when run, so the Runnable has to run while the binding is set,
 * or it throws.
 */
package app.exercise4;

import android.view.View;

import app.binding.ExerciseScreenBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredViewAction implements Runnable {
    public final int kind;
    public final VideoExerciseFragment owner;

    public DeferredViewAction(VideoExerciseFragment videoExerciseFragment, int kind) {
        this.kind = kind;
        this.owner = videoExerciseFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                VideoExerciseFragment videoExerciseFragment = this.owner;
                int i = VideoExerciseFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(videoExerciseFragment, "this$0");
                // onBodyDetectComplete runs before binding is checked, so with an unset binding it
                // still happens and the exception comes afterwards.
                videoExerciseFragment.onBodyDetectComplete();
                ExerciseScreenBinding exerciseScreenBinding = videoExerciseFragment.binding;
                if (exerciseScreenBinding != null) {
                    exerciseScreenBinding.cameraView.clearSkeleton();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                VideoExerciseFragment videoExerciseFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(videoExerciseFragment2, "this$0");
                ExerciseScreenBinding exerciseScreenBinding2 = videoExerciseFragment2.binding;
                if (exerciseScreenBinding2 != null) {
                    View view = exerciseScreenBinding2.containerController;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.containerController");
                    // 0 is View.VISIBLE, so the controller container is shown; nothing in this
                    // class hides it again.
                    view.setVisibility(View.VISIBLE);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
