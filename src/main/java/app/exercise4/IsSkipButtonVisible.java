/*
 * Reports whether the skip button is shown, ignoring its argument and reading the view's
 * visibility again on each call.
 */
package app.exercise4;

import android.view.View;
import app.binding.RoutineBinding;

import kotlin.jvm.internal.Lambda;

public final class IsSkipButtonVisible extends Lambda implements jn.l_2 {
    public final RoutineBinding binding;

    public IsSkipButtonVisible(RoutineBinding routineBinding) {
        super(1);
        this.binding = routineBinding;
    }

    @Override
    public Object a(Object obj) {
        View buttonSkip = this.binding.buttonSkip;
        // 0 is View.VISIBLE, so INVISIBLE and GONE both give false.
        return Boolean.valueOf(buttonSkip.getVisibility() == 0);
    }
}
