/*
 * String callback that tells the GuideView's OnEndListener the guide finished, passing the fixed
 * id TTS_VIDEO_GUIDE_FINISH_ID; the incoming string is only checked.
 */
package app.guide;

import app.exercise3.ExerciseMapper;
import com.rentero.mobile.presentation.view.view.GuideView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class GuideViewEndNotifier extends Lambda implements Function1 {

    public final GuideView guideView;

    public GuideViewEndNotifier(GuideView guideView) {
        super(1);
        this.guideView = guideView;

    }

    @Override
    public Object invoke(Object obj) {
        ExerciseMapper.requireNotNullParameter((String) obj, "it");

        // The listener is fetched at call time; when none is set nothing is reported and
        // Unit.INSTANCE is still returned.
        GuideView.OnEndListener endListener = this.guideView.getEndListener();
        if (endListener != null) {
            endListener.onEnd("TTS_VIDEO_GUIDE_FINISH_ID");
        }

        return Unit.INSTANCE;
    }
}
