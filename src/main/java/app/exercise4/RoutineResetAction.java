/*
 * Calls finish() on the routine view model whenever a() is called, regardless of the argument. The
 * fragment is used only to reach its view model.
 */
package app.exercise4;

import jn.l_2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RoutineResetAction extends Lambda implements l_2 {
    public final RoutineExerciseFragment owner;

    public RoutineResetAction(RoutineExerciseFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object a(Object obj) {
        int i = RoutineExerciseFragment.DEFAULT_STATE;
        this.owner.getViewModel().finishExercise();
        return Unit.INSTANCE;
    }
}
