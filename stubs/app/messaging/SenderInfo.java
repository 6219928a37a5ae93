/*
 * Stand-in for Firebase Messaging's metadata helper (firebase-messaging, not served): the sender id
 * of an app is its GCM sender id, or else the project number in its application id
 * ("1:<number>:android:<hash>").
 */
package app.messaging;

import com.google.firebase.FirebaseApp;

public final class SenderInfo {
    private SenderInfo() {
    }

    public static String getSenderId(FirebaseApp app) {
        String senderId = app.getOptions().getGcmSenderId();
        if (senderId != null) {
            return senderId;
        }
        String[] parts = app.getOptions().getApplicationId().split(":");
        return parts.length >= 2 ? parts[1] : null;
    }
}
