/*
 * Posted by TypedWrapper.postWithTimestamp (kind 8): tells the video listener in the wrapper's
 * secondary slot that the first frame was rendered to the output, at the given time.
 */
package app.metrics;

import app.bridge.TypedWrapper;

import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class RenderedFrameTask implements Runnable {
    public final TypedWrapper owner;
    public final Object output;
    public final long renderTimeMs;

    public RenderedFrameTask(TypedWrapper owner, Object output, long renderTimeMs) {
        this.owner = owner;
        this.output = output;
        this.renderTimeMs = renderTimeMs;
    }

    @Override
    public void run() {
        ((VideoRendererEventListener) owner.secondary).onRenderedFirstFrame(output, renderTimeMs);
    }
}
