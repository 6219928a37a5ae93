/*
 * Ignores its argument and calls toggleController on the captured fragment;
 * ReloadOwnerAction does exactly the same.
 */
package app.exercise4;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class RefreshOwnerAction extends Lambda implements jn.l_2 {
    public final VideoExerciseFragment fragment;

    public RefreshOwnerAction(VideoExerciseFragment videoExerciseFragment) {
        super(1);
        this.fragment = videoExerciseFragment;
    }

    @Override
    public Object a(Object obj) {
        this.fragment.toggleController();
        return Unit.INSTANCE;
    }
}
