/*
 * Posted by TypedWrapper's video event dispatcher (kind 8): tells the video listener in the
 * wrapper's secondary slot that a decoder was initialized, when and how long it took.
 */
package app.metrics;

import app.bridge.TypedWrapper;

import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class DecoderInitializedTask implements Runnable {
    public final TypedWrapper owner;
    public final String decoderName;
    public final long initializedTimestampMs;
    public final long initializationDurationMs;

    public DecoderInitializedTask(TypedWrapper owner, String decoderName, long initializedTimestampMs,
            long initializationDurationMs) {
        this.owner = owner;
        this.decoderName = decoderName;
        this.initializedTimestampMs = initializedTimestampMs;
        this.initializationDurationMs = initializationDurationMs;
    }

    @Override
    public void run() {
        ((VideoRendererEventListener) owner.secondary).onVideoDecoderInitialized(decoderName,
                initializedTimestampMs, initializationDurationMs);
    }
}
