/*
 * Ignores its argument and calls `finish` on the activity returned by the `ExerciseListFragment`'s
 * `o0`.
 */
package app.exercise4;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ActivityFinisher extends Lambda implements jn.l_2 {

    public final ExerciseListFragment activityOwner;

    public ActivityFinisher(ExerciseListFragment exerciseListFragment) {
        super(1);
        this.activityOwner = exerciseListFragment;
    }

    @Override
    public final Object a(Object obj) {
        this.activityOwner.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
