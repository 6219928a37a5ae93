/*
 * On callback, casts the argument to h0_2 and calls its g() only when the held FirebaseMessaging
 * instance has auto-init enabled.
 */
package app.dispatch;

import com.google.firebase.messaging.FirebaseMessaging;

import bh.a_2.a_3;
import com.google.android.gms.tasks.OnSuccessListener;

public final class AutoInitCallback implements a_3, OnSuccessListener {
    public final FirebaseMessaging messaging;

    @Override public void onSuccess(Object arg) {
        FirebaseMessaging messaging = this.messaging;
        h0_2 subscriber = (h0_2) arg;
        if (messaging.isAutoInitEnabled()) {
            subscriber.g();
        }
    }

    public AutoInitCallback(FirebaseMessaging messaging, int i) {
        this.messaging = messaging;
    }
}
