/*
 * On each Unit event, sets isPaused to true on the RoutineExerciseFragment's view model; repeated
 * events leave it true, and nothing in this class sets it back to false.
 */
package app.exercise4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetFlagAction extends Lambda implements Function1 {
    public final RoutineExerciseFragment fragment;

    public SetFlagAction(RoutineExerciseFragment fragment) {
        super(1);
        this.fragment = fragment;
    }


    @Override
    public Object invoke(Object obj) {
        Unit it = (Unit) obj;
        RoutineExerciseFragment fragment = this.fragment;
        int i = RoutineExerciseFragment.DEFAULT_STATE;
        fragment.getViewModel().isPaused = true;
        return Unit.INSTANCE;
    }
}
