/*
 * Makes leaving a two-step action. While the view model's overlay flag is not TRUE, a call only
 * raises the flag; once it is TRUE, a call logs the leave event and finishes the view model.
 */
package app.exercise4;

import analytics.AnalyticsEvent;
import analytics.AnalyticsLogger;
import jn.l_2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ExerciseLeaveAction extends Lambda implements l_2 {
    public final VideoExerciseFragment fragment;

    public ExerciseLeaveAction(VideoExerciseFragment videoExerciseFragment) {
        super(1);
        this.fragment = videoExerciseFragment;
    }

    @Override
    public final Object a(Object obj) {
        int i = VideoExerciseFragment.NO_FLAGS;
        VideoExerciseFragment videoExerciseFragment = this.fragment;
        // The flag is read through d() on every call, so the two-step state lives in the view
        // model, not in this object.
        if (Intrinsics.areEqual(videoExerciseFragment.getViewModel().getOverlayFlag().getValue(), Boolean.TRUE)) {
            AnalyticsLogger.INSTANCE.logEvent(this.fragment.requireContext(), AnalyticsEvent.NT_LEAVE_BUTTON, null);
            this.fragment.getViewModel().finish();
        } else {
            this.fragment.getViewModel().setOverlayFlag(true);
        }
        return Unit.INSTANCE;
    }
}
