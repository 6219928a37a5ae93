/*
 * Stand-in for Firebase Messaging's TopicsSubscriber under its shortened name (firebase-messaging
 * keeps it package-private): g() starts a topics sync when one is pending. No topic subscriptions are made here,
 * so no sync is ever pending.
 */
package app.dispatch;

public class h0_2 {
    public boolean syncPending;

    public void g() {
        if (syncPending) {
            syncPending = false;
        }
    }
}
