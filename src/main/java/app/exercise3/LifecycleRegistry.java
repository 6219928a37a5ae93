/*
 * Keeps a weakly held set of lifecycle observers and broadcasts start, stop and destroy to each of
 * them. A new observer is told the current state straight away: destroyed takes precedence over
 * started, and otherwise it gets onStop. Each broadcast loops over the result of
 * Util.getSnapshot rather than over the set itself. destroy never clears started, so a later
 * start or stop still reaches every observer.
 */
package app.exercise3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

import com.bumptech.glide.util.Util;

public class LifecycleRegistry implements Lifecycle {
    /**
     * WeakHashMap keys are weakly referenced, so an observer that nothing else refers to can drop
     * out of this set without removeListener.
     */
    public final Set<LifecycleListener> observers = Collections.newSetFromMap(new WeakHashMap());
    public boolean destroyed;
    public boolean started;

    @Override
    public void addListener(LifecycleListener observer) {
        this.observers.add(observer);
        if (this.destroyed) {
            observer.onDestroy();
        } else if (this.started) {
            observer.onStart();
        } else {
            observer.onStop();
        }
    }

    public void destroy() {
        this.destroyed = true;
        for (LifecycleListener observer : Util.getSnapshot(this.observers)) {
            observer.onDestroy();
        }
    }

    @Override
    public void removeListener(LifecycleListener observer) {
        this.observers.remove(observer);
    }

    public void start() {
        this.started = true;
        for (LifecycleListener observer : Util.getSnapshot(this.observers)) {
            observer.onStart();
        }
    }

    public void stop() {
        this.started = false;
        for (LifecycleListener observer : Util.getSnapshot(this.observers)) {
           observer.onStop();
        }
    }
}
