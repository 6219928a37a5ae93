/*
 * Done callback of a spoken guide: runs the wrapped callback, then stamps the player's
 * lastUtteranceTime, the time TtsQueueTask measures its delay from (as GuideView's feedback guide
 * does when it ends).
 */
package feedback;

import app.device.GuideTtsPlayer;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SpeakerCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public final Function1<String, ?> callback;
    public final GuideTtsPlayer player;

    public SpeakerCallback(Function1<String, ?> callback, GuideTtsPlayer player) {
        super(1);
        this.callback = callback;
        this.player = player;
    }

    @Override
    public Unit invoke(String id) {
        this.callback.invoke(id);
        this.player.lastUtteranceTime = System.currentTimeMillis();
        return Unit.INSTANCE;
    }
}
