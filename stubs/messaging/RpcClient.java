/*
 * Stand-in for Firebase Messaging's Google Play services RPC client (firebase-messaging, not
 * served). No Play services messenger runs here, so a request fails with SERVICE_NOT_AVAILABLE.
 */
package messaging;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class RpcClient {
    public Task<Bundle> send(Bundle request) {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
