/*
 * Stand-in for Firebase Messaging's client (firebase-messaging, not served), under the member names
 * the app's inlined code uses: the FirebaseApp (a), the token service (b, whose b deletes the token
 * of a sender and scope) and the shared token store (p). No messaging service runs here, so a
 * token request fails with SERVICE_NOT_AVAILABLE.
 */
package com.google.firebase.messaging;

import com.google.firebase.FirebaseApp;

import java.io.IOException;

public class FirebaseMessaging {
    public static a_2 p;

    public final FirebaseApp a;
    public final TokenService b = new TokenService();

    public FirebaseMessaging(FirebaseApp app) {
        this.a = app;
    }

    /** Whether tokens are fetched automatically (isAutoInitEnabled). */
    public boolean autoInitEnabled = true;

    public boolean g() {
        return autoInitEnabled;
    }

    public static final class TokenService {
        public void b(String senderId, String scope) throws IOException {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
    }
}
