/*
 * Start callback of GuideView's spoken guides: given the id of the guide that starts speaking, it
 * shows that guide's text container and hides the other guide texts, on the main thread. The
 * intro guides (volume up, body visible, red lines, start) also show the dimmed background, which
 * the start guide's fade removes; an id of no guide hides every text.
 */
package guide;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.rentero.mobile.presentation.view.view.GuideView;

import app.binding.GuideBinding;
import app.exercise3.ExerciseMapper;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class GuideBodyVisibleVideoMatcher extends Lambda<Unit> implements Function1<String, Unit> {
    public final GuideView guideView;

    public GuideBodyVisibleVideoMatcher(GuideView guideView) {
        super(1);
        this.guideView = guideView;
    }

    @Override
    public Unit invoke(String id) {
        ExerciseMapper.requireNotNullParameter(id, "it");
        new Handler(Looper.getMainLooper()).post(() -> show(id));
        return Unit.INSTANCE;
    }

    public void show(String id) {
        GuideBinding binding = guideView.binding;
        if (binding == null) {
            ExerciseMapper.throwUninitializedProperty("binding");
            throw null;
        }
        View[] containers = {binding.containerGuideVolumeUp, binding.containerGuideBodyVisible, binding.containerGuideRedLines,
                binding.containerGuideStart, binding.containerGuideHalfWay, binding.containerGuideTimeUp, binding.containerVideoGuideFinish};
        String[] ids = {"TTS_GUIDE_VOLUME_UP_ID", "TTS_GUIDE_BODY_VISIBLE_ID", "TTS_GUIDE_RED_LINES_ID",
                "TTS_GUIDE_START_ID", "TTS_GUIDE_HALF_WAY_ID", "TTS_GUIDE_TIME_UP_ID", "TTS_VIDEO_GUIDE_FINISH_ID"};
        for (int i = 0; i < ids.length; i++) {
            boolean match = ids[i].equals(id);
            containers[i].setAlpha(1.0f);
            containers[i].setVisibility(match ? View.VISIBLE : View.INVISIBLE);
            if (match && i < 4) {
                binding.viewBackground.setAlpha(1.0f);
                binding.viewBackground.setVisibility(View.VISIBLE);
            }
        }
    }
}
