/*
 * Stand-in for Firebase Messaging's broadcast processor (firebase-messaging keeps its service
 * binding private), under the name the app's inlined code uses: dispatch hands a messaging intent to the messaging service and
 * answers a result code. No messaging service runs here, so the intent is not delivered and the
 * answer is 500.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class IntentDispatcher {
    private IntentDispatcher() {
    }

    public static Task<Integer> dispatch(Context context, Intent intent) {
        return Tasks.forResult(500);
    }
}
