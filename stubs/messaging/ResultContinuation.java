/*
 * Stand-in for Firebase Messaging's RPC result continuation (play-services-cloud-messaging keeps it
 * inside its Rpc): it passes the RPC's task on.
 */
package messaging;

import android.os.Bundle;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class ResultContinuation implements Continuation<Bundle, Task<Bundle>> {
    public static final ResultContinuation INSTANCE = new ResultContinuation();

    @Override
    public Task<Bundle> then(Task<Bundle> task) {
        return task;
    }
}
