/*
 * String callback that schedules the step 1, half-way fade of its GuideView on the main thread 500
 * ms later; the string is only checked.
 */
package app.guide;

import android.os.Handler;
import android.os.Looper;

import app.exercise3.ExerciseMapper;
import com.rentero.mobile.presentation.view.view.GuideView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class GuideViewHalfWayFadeHandler extends Lambda implements Function1 {
    public final GuideView guideView;
    public GuideViewHalfWayFadeHandler(GuideView guideView) {
        super(1);
        this.guideView = guideView;

    }
    @Override
    public Object invoke(Object obj) {
        ExerciseMapper.requireNotNullParameter((String) obj, "it");


        // The main-looper Handler puts the fade on the UI thread, and the 500 ms delay matches the
        // start and time-up handlers.
        new Handler(Looper.getMainLooper()).postDelayed(new GuideViewFadeRunnable(this.guideView, 1), 500);
        return Unit.INSTANCE;
    }
}
