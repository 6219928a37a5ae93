/*
 * Ignores its argument and asks the `SingleExerciseFragment`'s view model to finish the exercise.
 */
package app.exercise4;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ExerciseRestarter extends Lambda implements jn.l_2 {

    public final SingleExerciseFragment exerciseOwner;

    public ExerciseRestarter(SingleExerciseFragment singleExerciseFragment) {
        super(1);
        this.exerciseOwner = singleExerciseFragment;
    }

    @Override
    public final Object a(Object obj) {
        SingleExerciseFragment singleExerciseFragment = this.exerciseOwner;
        int i10 = SingleExerciseFragment.RESULT_NONE;
        // `getViewModel` is called on each invocation rather than cached.
        singleExerciseFragment.getViewModel().finish();
        return Unit.INSTANCE;
    }
}
