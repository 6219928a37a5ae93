/*
 * Stand-in for Firebase Dynamic Links' client implementation, under the names the app's inlined
 * code uses: the FirebaseApp (c), the short-link service (a, called with c), the request check (e)
 * and the short-link call (c_2). firebase-dynamic-links keeps these internal (private fields,
 * package-private call class, R8-renamed names), so they can't be reached publicly. No Dynamic
 * Links service runs here, so every short-link request fails with API_NOT_CONNECTED.
 */
package tg;

import android.os.Bundle;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

public final class f_2 {
    public final FirebaseApp c;
    public final Service a = new Service();

    public f_2(FirebaseApp app) {
        this.c = app;
    }

    /** Checks that the request carries its link parameters. */
    public static void e(Bundle request) {
        if (request.getBundle("parameters") == null) {
            throw new IllegalArgumentException("Missing link parameters.");
        }
    }

    public static final class Service {
        public <T> Task<T> c(int method, c_2 call) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED,
                    "Firebase Dynamic Links is not available")));
        }
    }

    /** One short-link request. */
    public static final class c_2 {
        public final Bundle request;

        public c_2(Bundle request) {
            this.request = request;
        }
    }
}
