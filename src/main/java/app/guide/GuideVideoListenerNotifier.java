/*
 * Completion callback that forwards to the GuideVideoView's GuideVideoListener; the incoming
 * Unit carries no data and is only cast.
 */
package app.guide;

import com.rentero.mobile.presentation.view.view.GuideVideoView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class GuideVideoListenerNotifier extends Lambda implements Function1 {
    public final GuideVideoView guideView;

    public GuideVideoListenerNotifier(GuideVideoView guideVideoView) {
        super(1);
        this.guideView = guideVideoView;

    }

    @Override
    public Object invoke(Object obj) {
        kotlin.Unit result = (kotlin.Unit) obj;
        // The listener is read at call time, so a later set or clear takes effect, and with none
        // set the call does nothing.
        GuideVideoView.GuideVideoListener listener = this.guideView.getListener();
        if (listener != null) {
            listener.onEnded();
        }
        return Unit.INSTANCE;
    }
}
