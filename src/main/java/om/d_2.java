/*
 * RxJava's blocking single observer under its renamed name: ResultDecodingInterceptor subscribes
 * it, waits on its count and reads the value (s), error (t), upstream (u) and cancelled flag (v).
 */
package om;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.CountDownLatch;

public final class d_2<T> extends CountDownLatch implements SingleObserver<T> {
    public T s;
    public Throwable t;
    public Disposable u;
    public volatile boolean v;

    public d_2() {
        super(1);
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.u = d;
        if (this.v) {
            d.dispose();
        }
    }

    @Override
    public void onSuccess(T value) {
        this.s = value;
        countDown();
    }

    @Override
    public void onError(Throwable e) {
        this.t = e;
        countDown();
    }
}
