/*
 * Adapts a single function to two callback interfaces, so it can be subscribed either as a
 * LiveData observer or through accept.
 */
package app.exercise4;

import androidx.lifecycle.Observer;
import io.reactivex.rxjava3.functions.Consumer;

// Serves both as consumer and as observer; every kind hands the value on to the wrapped function unchanged.
public final class CallbackForwarder implements Consumer, Observer {
    public final int kind;
    public final jn.l_2 delegate;

    public CallbackForwarder(kotlin.jvm.functions.Function1 function, int i) {
        this.kind = i;
        this.delegate = function == null || function instanceof jn.l_2 ? (jn.l_2) function : function::invoke;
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
