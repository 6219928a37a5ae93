/*
 * Handles a finish signal for the guide video. It first makes sure the fragment is the guide
 * view's end listener. On true, it hides the skip button and background and reports the finish id,
 * either through the TTS speaker or directly to the end listener.
 */
package app.exercise4;

import android.view.View;

import app.binding.ExerciseScreenBinding;
import app.binding.GuideBinding;
import app.device.GuideTtsPlayer;
import com.rentero.mobile.presentation.view.view.GuideView;
import jn.l_2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class GuideVideoFinishedAction extends Lambda implements l_2 {
    public final VideoExerciseFragment fragment;

    public GuideVideoFinishedAction(VideoExerciseFragment videoExerciseFragment) {
        super(1);
        this.fragment = videoExerciseFragment;
    }

    @Override
    public final Object a(Object obj) {
        Boolean bool = (Boolean) obj;
        VideoExerciseFragment videoExerciseFragment = this.fragment;
        ExerciseScreenBinding exerciseScreenBinding = videoExerciseFragment.binding;
        GuideView guideView = exerciseScreenBinding.guideView;
        // An existing end listener is kept. The fragment is set only when none is present, and
        // this runs even when the value is false.
        if (guideView.getEndListener() == null) {
            guideView.setEndListener(videoExerciseFragment);
        }
        if (bool.booleanValue()) {
            GuideBinding guideBinding = guideView.binding;
            View view = guideBinding.buttonSkip;
            // Visibility 8 is GONE, so the hidden views also give up their layout space.
            view.setVisibility(View.GONE);
            GuideBinding guideBinding2 = guideView.binding;
            View view2 = guideBinding2.viewBackground;
            view2.setVisibility(View.GONE);
            GuideTtsPlayer guideTtsPlayer = guideView.speaker;
            // With no speaker, the listener gets onEnd with the finish id at once. With a speaker,
            // speak$default is given the id, false, 0 and 6.
            if (guideTtsPlayer == null) {
                GuideView.OnEndListener onEndListener = guideView.getEndListener();
                if (onEndListener != null) {
                    onEndListener.onEnd("TTS_VIDEO_GUIDE_FINISH_ID");
                }
            } else {
                guideTtsPlayer.speak("TTS_VIDEO_GUIDE_FINISH_ID", false, 0L);
            }
        }
        return Unit.INSTANCE;
    }
}
