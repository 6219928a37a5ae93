/*
 * Posted by TypedWrapper's renderer event dispatchers (kinds 8 and 9): hands a decoder name (its
 * decoder was released) or the decoder counters (the renderer was enabled) to the video or audio
 * listener in the wrapper's secondary slot.
 */
package app.bridge;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class EventTask implements Runnable {
    public final TypedWrapper owner;
    public final String decoderName;
    public final DecoderCounters counters;

    public EventTask(TypedWrapper owner, String decoderName) {
        this.owner = owner;
        this.decoderName = decoderName;
        this.counters = null;
    }

    public EventTask(TypedWrapper owner, DecoderCounters counters) {
        this.owner = owner;
        this.decoderName = null;
        this.counters = counters;
    }

    @Override
    public void run() {
        Object listener = owner.secondary;
        if (listener instanceof VideoRendererEventListener) {
            if (counters != null) {
                ((VideoRendererEventListener) listener).onVideoEnabled(counters);
            } else {
                ((VideoRendererEventListener) listener).onVideoDecoderReleased(decoderName);
            }
        } else if (listener instanceof AudioRendererEventListener) {
            if (counters != null) {
                ((AudioRendererEventListener) listener).onAudioEnabled(counters);
            } else {
                ((AudioRendererEventListener) listener).onAudioDecoderReleased(decoderName);
            }
        }
    }
}
