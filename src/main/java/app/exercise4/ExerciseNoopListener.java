/*
 * Holds one shared c_2 listener in INSTANCE whose a() reads a static constant and otherwise
 * ignores the value it receives.
 */
package app.exercise4;

import nc.b_2;
import nc.c_2;

public final class ExerciseNoopListener implements c_2 {
    public static final ExerciseNoopListener INSTANCE = new ExerciseNoopListener();

    @Override
    public final void a(b_2 value) {
        int i = VideoExerciseFragment.NO_FLAGS;
    }
}
