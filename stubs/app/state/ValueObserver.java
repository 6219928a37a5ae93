/*
 * Stand-in for an observable int value of an unidentified library the app's inlined code carries
 * (not served): the value, the lock it is read under, and the listener told of it.
 */
package app.state;

public final class ValueObserver {
    public final Object lock = new Object();
    public int value;

    public interface Listener {
        void onValueChanged(int value);
    }
}
