/*
 * Declares a lifecycle observer subtype with an empty nested marker interface.
 */
package app.exercise3;

import com.bumptech.glide.manager.LifecycleListener;

public interface LifecycleObserverTag extends LifecycleListener {

    interface Marker {
    }
}
