/*
 * Receives each progress value for SingleExerciseFragment, copies it into the preview overlay's
 * timestamp, and, when the view model's maxTicks is at least 15, plays a guide speech cue
 * at half of maxTicks and another at maxTicks minus 2.
 */
package app.exercise4;

import app.binding.CameraGuideBinding;
import app.device.GuideTtsPlayer;
import app.pose.PreviewController;
import app.pose.PoseTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 운동 진행도 수신
 */
public final class ExerciseProgressHandler extends Lambda implements Function1 {
    public final SingleExerciseFragment fragment;

    public ExerciseProgressHandler(final SingleExerciseFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        final Integer value = (Integer)o;
        final PreviewController cameraHelper = this.fragment.cameraHelper;
        if (cameraHelper != null) {
            final PoseTracker overlay = cameraHelper.overlay;
            if (overlay != null) {
                overlay.setTimestamp((long)value);
            }
        }
        // Shorter durations skip both cues. With 15, integer division puts the halfway cue at
        // value 7 and the time-up cue at 13; with 30 they play at 15 and 28.
        if (this.fragment.getViewModel().maxTicks >= 15) {
            final int halfWay = this.fragment.getViewModel().maxTicks / 2;
            // An exact match is needed, so a progress value that jumps past the mark plays
            // nothing, and a repeated value at the mark plays the cue again.
            if (value != null && value == halfWay) {
                final CameraGuideBinding binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final GuideTtsPlayer speaker = binding.guideView.speaker;
                if (speaker != null) {
                    speaker.speak("TTS_GUIDE_HALF_WAY_ID", false, 0L);
                }
            }
            final int i = this.fragment.getViewModel().maxTicks - 2;
            if (value != null && value == i) {
                final CameraGuideBinding binding2 = this.fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final GuideTtsPlayer speaker2 = binding2.guideView.speaker;
                if (speaker2 != null) {
                    speaker2.speak("TTS_GUIDE_TIME_UP_ID", false, 0L);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
