/*
 * Runnable that sets an exercise count view's scale back to 1.0 on both axes, with the container
 * chosen by index. Index 0 or 1 resets the count container, and any other value resets the combo
 * container. It reads the view's binding once per axis and throws through
 * throwUninitializedProperty if that binding is null. It must therefore run only after the view
 * has set its binding.
 */
package app.guide;

import app.binding.ExerciseProgressBinding;
import app.exercise3.ExerciseMapper;
import com.rentero.mobile.presentation.view.view.ExerciseCountView;

public final class ScaleResetRunnable implements Runnable {

    /**
     * Selects the target container: only 0 and 1 map to containerCount, and every other value maps
     * to containerCombo.
     */
    public final int index;
    public final ExerciseCountView view;

    public ScaleResetRunnable(ExerciseCountView view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final void run() {
        // Cases 0 and 1 run identical steps; they differ only in which index value reached them.
        switch (index) {
            case 0:
                ExerciseCountView exerciseCountView = this.view;
                int DEFAULT_VALUE = ExerciseCountView.DEFAULT_VALUE;
                ExerciseMapper.requireNotNullParameter(exerciseCountView, "this$0");
                // The binding is read from the view when the runnable runs, not when it is built,
                // so a binding assigned later is still found.
                ExerciseProgressBinding exerciseProgressBinding = exerciseCountView.binding;
                if (exerciseProgressBinding != null) {
                    exerciseProgressBinding.containerCount.setScaleX(1.0f);
                    ExerciseProgressBinding exerciseProgressBinding2 = exerciseCountView.binding;
                    if (exerciseProgressBinding2 != null) {
                        exerciseProgressBinding2.containerCount.setScaleY(1.0f);
                        return;
                    }
                    // throwUninitializedProperty is expected to throw itself; the throw null after
                    // it guarantees the branch still ends in a NullPointerException if the helper
                    // returns.
                    ExerciseMapper.throwUninitializedProperty("binding");
                    throw null;
                }
                ExerciseMapper.throwUninitializedProperty("binding");
                throw null;
            case 1:
                ExerciseCountView exerciseCountView2 = this.view;
                int DEFAULT_VALUE2 = ExerciseCountView.DEFAULT_VALUE;
                ExerciseMapper.requireNotNullParameter(exerciseCountView2, "this$0");
                ExerciseProgressBinding exerciseProgressBinding3 = exerciseCountView2.binding;
                if (exerciseProgressBinding3 != null) {
                    exerciseProgressBinding3.containerCount.setScaleX(1.0f);
                    ExerciseProgressBinding exerciseProgressBinding4 = exerciseCountView2.binding;
                    if (exerciseProgressBinding4 != null) {
                        exerciseProgressBinding4.containerCount.setScaleY(1.0f);
                        return;
                    }
                    ExerciseMapper.throwUninitializedProperty("binding");
                    throw null;
                }
                ExerciseMapper.throwUninitializedProperty("binding");
                throw null;
            default:
                ExerciseCountView exerciseCountView3 = this.view;
                int DEFAULT_VALUE3 = ExerciseCountView.DEFAULT_VALUE;
                ExerciseMapper.requireNotNullParameter(exerciseCountView3, "this$0");
                ExerciseProgressBinding exerciseProgressBinding5 = exerciseCountView3.binding;
                if (exerciseProgressBinding5 != null) {
                    // Any index other than 0 or 1, for example 2 or -1, lands here and resets
                    // containerCombo instead of containerCount.
                    exerciseProgressBinding5.containerCombo.setScaleX(1.0f);
                    ExerciseProgressBinding exerciseProgressBinding6 = exerciseCountView3.binding;
                    if (exerciseProgressBinding6 != null) {
                        exerciseProgressBinding6.containerCombo.setScaleY(1.0f);
                        return;
                    }
                    ExerciseMapper.throwUninitializedProperty("binding");
                    throw null;
                }
                ExerciseMapper.throwUninitializedProperty("binding");
                throw null;
        }
    }
}
