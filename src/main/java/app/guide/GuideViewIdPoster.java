/*
 * Receives an id string and posts a DispatchRunnable carrying the GuideView and that id to the
 * main looper, so the id is handled on the UI thread after invoke returns.
 */
package app.guide;

import android.os.Handler;
import android.os.Looper;

import app.exercise3.ExerciseMapper;
import app.tasks.DispatchRunnable;
import com.rentero.mobile.presentation.view.view.GuideView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class GuideViewIdPoster extends Lambda implements Function1 {
    public final GuideView guideView;

    public GuideViewIdPoster(GuideView guideView) {
        super(1);
        this.guideView = guideView;

    }

    @Override
    public Object invoke(Object obj) {
        String id = (String) obj;
        ExerciseMapper.requireNotNullParameter(id, "id");


        // post queues the runnable with no delay, unlike the 500 ms used by the fade handlers.
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this.guideView, id));

        return Unit.INSTANCE;
    }
}
