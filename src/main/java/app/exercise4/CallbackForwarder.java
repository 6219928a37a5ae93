/*
 * Adapts a single function to two callback interfaces, so it can be subscribed either as a
 * LiveData observer or through accept.
 */
package app.exercise4;

import androidx.lifecycle.Observer;

// Serves both as consumer and as observer; every kind hands the value on to the wrapped function unchanged.
public final class CallbackForwarder implements km.c_2, Observer {
    public final int kind;
    public final jn.l_2 delegate;

    public CallbackForwarder(jn.l_2 function, int i) {
        this.kind = i;
        this.delegate = function;
    }

    @Override
    public void accept(Object obj) {
        // The function's return value is discarded in both paths.
        this.delegate.a(obj);
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        this.delegate.a(obj);
    }
}
