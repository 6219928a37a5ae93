/*
 * Stand-in for ExoPlayer's AsynchronousMediaCodecCallback, which the served exoplayer-core keeps
 * package-private, so the app's inlined flush task cannot reach it: the lock, the released flag,
 * the count of pending flushes, the state reset and the error it records.
 */
package app.media;

public final class CodecCallback {
    public final Object lock = new Object();
    public boolean released;
    public long pendingCount;
    public IllegalStateException error;

    public void resetState() {
        error = null;
    }

    public void setError(IllegalStateException e) {
        synchronized (lock) {
            error = e;
        }
    }
}
