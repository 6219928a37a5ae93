/*
 * Stand-in for the second listener type of an R8-merged lambda class (the FirebaseMessaging
 * auto-init callback, app.dispatch.AutoInitCallback), under its shortened name (type only). Which
 * served interface it was can't be told from the tree: the class holds only the OnSuccessListener
 * method, and firebase-iid-interop's FirebaseInstanceIdInternal.NewTokenListener, the other
 * listener firebase-messaging makes on the same instance, needs an onNewToken the class lacks.
 */
package bh;

public final class a_2 {
    private a_2() {
    }

    public interface a_3 {
    }
}
