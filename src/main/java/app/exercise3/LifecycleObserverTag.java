/*
 * Declares a lifecycle observer subtype with an empty nested marker interface.
 */
package app.exercise3;

public interface LifecycleObserverTag extends LifecycleObserver {

    interface Marker {
    }
}
