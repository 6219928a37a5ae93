/*
 * Returns true only when containerButtonPlay is VISIBLE (0); INVISIBLE and GONE both give false,
 * and the argument passed to a() is ignored.
 */
package app.exercise4;

import android.view.View;

import app.binding.RoutineBinding;
import jn.l_2;
import kotlin.jvm.internal.Lambda;

public final class PlayButtonVisibleCheck extends Lambda implements l_2 {
    public final RoutineBinding binding;

    public PlayButtonVisibleCheck(RoutineBinding routineBinding) {
        super(1);
        this.binding = routineBinding;
    }

    @Override
    public final Object a(Object obj) {
        View view = this.binding.containerButtonPlay;
        return Boolean.valueOf(view.getVisibility() == 0);
    }
}
