/*
 * String callback that schedules the step 0 fade of its GuideView on the main thread 500 ms later;
 * the string is only checked, never used.
 */
package app.guide;

import android.os.Handler;
import android.os.Looper;

import app.exercise3.ExerciseMapper;
import com.rentero.mobile.presentation.view.view.GuideView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class GuideViewStartFadeHandler extends Lambda implements Function1 {
    public final GuideView guideView;

    public GuideViewStartFadeHandler(GuideView guideView) {
        super(1);
        this.guideView = guideView;

    }

    @Override
    public Object invoke(Object obj) {
        ExerciseMapper.requireNotNullParameter((String) obj, "it");

        // Posting to the main looper keeps the animation on the UI thread even when invoke runs on
        // another thread.
        new Handler(Looper.getMainLooper()).postDelayed(new GuideViewFadeRunnable(this.guideView, 0), 500);
        return Unit.INSTANCE;
    }
}
