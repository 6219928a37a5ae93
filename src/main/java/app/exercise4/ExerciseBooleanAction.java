/*
 * Calls guideShowedUseCase.execute(true) on the view model only when the received Boolean is
 * false; true leaves everything as it is.
 */
package app.exercise4;

import jn.l_2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ExerciseBooleanAction extends Lambda implements l_2 {
    public final VideoExerciseFragment fragment;

    public ExerciseBooleanAction(VideoExerciseFragment videoExerciseFragment) {
        super(1);
        this.fragment = videoExerciseFragment;
    }

    @Override
    public final Object a(Object obj) {
        // Unboxing means a null value throws NullPointerException here.
        if (!((Boolean) obj).booleanValue()) {
            int i = VideoExerciseFragment.NO_FLAGS;
            this.fragment.getViewModel().guideShowedUseCase.execute(true);
        }
        return Unit.INSTANCE;
    }
}
