/*
 * Handler tied to a given Looper, optionally with a Callback that sees each message before
 * handleMessage; it adds no behaviour of its own.
 */
package binder.stub;

import android.os.Handler;
import android.os.Looper;

public class EventHandler extends Handler {

    public EventHandler(Looper looper) {
        super(looper);
    }

    public EventHandler(Looper looper, Handler.Callback handler) {
        super(looper, handler);
    }
}
