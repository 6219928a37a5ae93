/*
 * On each Unit event, calls the static RoutineExerciseFragment.toggleContainer with the held
 * fragment, exactly as ToggleContainerAction does, so both kinds of event feed the same toggle.
 */
package app.exercise4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResetExerciseAction extends Lambda implements Function1 {
    public final RoutineExerciseFragment fragment;

    public ResetExerciseAction(RoutineExerciseFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Unit it = (Unit) obj;
        RoutineExerciseFragment.toggleController(this.fragment);
        return Unit.INSTANCE;
    }
}
