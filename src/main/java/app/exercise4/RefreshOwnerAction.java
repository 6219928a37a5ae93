/*
 * Ignores its argument and calls toggleController on the captured fragment;
 * ReloadOwnerAction does exactly the same.
 */
package app.exercise4;

import kotlin.Unit;

public final class RefreshOwnerAction extends kn.j_2 implements jn.l_2 {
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
