/*
 * String callback that schedules the step 2, time-up fade of its GuideView on the main thread
 * after 500 ms; the string itself is only checked.
 */
package app.guide;

import android.os.Handler;
import android.os.Looper;

import app.exercise3.ExerciseMapper;
import com.rentero.mobile.presentation.view.view.GuideView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class GuideViewTimeUpFadeHandler extends Lambda implements Function1 {
    public final GuideView guideView;

    public GuideViewTimeUpFadeHandler(GuideView guideView) {
        super(1);
        this.guideView = guideView;

    }

    @Override
    public Object invoke(Object obj) {
        ExerciseMapper.requireNotNullParameter((String) obj, "it");
        // Step 2 selects the time-up branch of GuideViewFadeRunnable; the Handler keeps the
        // animation on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(new GuideViewFadeRunnable(this.guideView, 2), 500);
        return Unit.INSTANCE;
    }
}
