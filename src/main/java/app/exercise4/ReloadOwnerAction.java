/*
 * Toggles the controller of the captured fragment and ignores its argument; its body matches
 * RefreshOwnerAction, so the two are interchangeable.
 */
package app.exercise4;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ReloadOwnerAction extends Lambda implements jn.l_2 {
    public final VideoExerciseFragment fragment;

    public ReloadOwnerAction(VideoExerciseFragment videoExerciseFragment) {
        super(1);
        this.fragment = videoExerciseFragment;
    }

    @Override
    public Object a(Object obj) {
        this.fragment.toggleController();
        return Unit.INSTANCE;
    }
}
