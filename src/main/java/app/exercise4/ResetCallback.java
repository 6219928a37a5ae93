/*
 * A one-argument callback that ignores its Unit input and calls
 * VideoExerciseFragment.toggleController on the stored fragment once per event it receives.
 */
package app.exercise4;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ResetCallback extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final VideoExerciseFragment this$0;

    public ResetCallback(VideoExerciseFragment videoExerciseFragment) {
        super(1);
        this.this$0 = videoExerciseFragment;
    }

    @Override
    public final Unit invoke(Unit unit) {
        this.this$0.toggleController();
        return Unit.INSTANCE;
    }
}
