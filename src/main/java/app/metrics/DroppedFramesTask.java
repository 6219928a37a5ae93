/*
 * Posted by TypedWrapper's video event dispatcher (kind 8): tells the video listener in the
 * wrapper's secondary slot how many frames were dropped over the elapsed time.
 */
package app.metrics;

import app.bridge.TypedWrapper;

import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class DroppedFramesTask implements Runnable {
    public final TypedWrapper owner;
    public final int count;
    public final long elapsedMs;

    public DroppedFramesTask(TypedWrapper owner, int count, long elapsedMs) {
        this.owner = owner;
        this.count = count;
        this.elapsedMs = elapsedMs;
    }

    @Override
    public void run() {
        ((VideoRendererEventListener) owner.secondary).onDroppedFrames(count, elapsedMs);
    }
}
