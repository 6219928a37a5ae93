/*
 * Completion callback for a GuideView that stops its GuideTtsPlayer speaker and then notifies its
 * OnCompleteListener.
 */
package app.guide;

import app.device.GuideTtsPlayer;
import com.rentero.mobile.presentation.view.view.GuideView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class GuideViewListenerNotifier extends Lambda implements Function1 {
    public final GuideView guideView;


    public GuideViewListenerNotifier(GuideView guideView) {
        super(1);
        this.guideView = guideView;
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.Unit result = (kotlin.Unit) obj;
        GuideTtsPlayer guideTtsPlayer = this.guideView.speaker;
        // stop(true) runs before onComplete, so the listener is notified only after the speaker
        // has been told to stop; a null speaker or listener is simply skipped.
        if (guideTtsPlayer != null) {

            guideTtsPlayer.stop(true);
        }
        GuideView.OnCompleteListener listener = this.guideView.getListener();
        if (listener != null) {

            listener.onComplete();
        }
        return Unit.INSTANCE;
    }
}
