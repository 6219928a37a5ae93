/*
 * On each Unit event, calls the static RoutineExerciseFragment.toggleContainer with the held
 * fragment; the event value is only cast to Unit and plays no other part.
 */
package app.exercise4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToggleContainerAction extends Lambda implements Function1 {
    public final RoutineExerciseFragment fragment;

    public ToggleContainerAction(RoutineExerciseFragment fragment) {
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
