/*
 * Stand-in for CameraX's ChainingListenableFuture (camera-core, not served): run, once the input
 * future is done, completes this future (also reachable as s) with the transformed value.
 */
package d0;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class b_2<V> extends AbstractFuture<V> implements Runnable {
    public final ListenableFuture<V> s = this;
    private final e_2 transform;
    private final ListenableFuture<?> input;

    public b_2(e_2 transform, ListenableFuture<?> input) {
        this.transform = transform;
        this.input = input;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        try {
            set((V) transform.a(input.get()));
        } catch (ExecutionException e) {
            setException(e.getCause());
        } catch (InterruptedException | RuntimeException e) {
            setException(e);
        }
    }
}
