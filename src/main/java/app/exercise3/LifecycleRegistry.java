/*
 * Keeps a weakly held set of lifecycle observers and broadcasts start, stop and destroy to each of
 * them. A new observer is told the current state straight away: destroyed takes precedence over
 * started, and otherwise it gets onStop. Each broadcast loops over the result of
 * SnapshotUtils.toList rather than over the set itself. destroy never clears started, so a later
 * start or stop still reaches every observer.
 */
package app.exercise3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import util.SnapshotUtils;

public class LifecycleRegistry implements LifecycleOwner {
    /**
     * WeakHashMap keys are weakly referenced, so an observer that nothing else refers to can drop
     * out of this set without removeObserver.
     */
    public final Set<LifecycleObserver> observers = Collections.newSetFromMap(new WeakHashMap());
    public boolean destroyed;
    public boolean started;

    @Override
    public void addObserver(LifecycleObserver observer) {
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
        for (LifecycleObserver observer : SnapshotUtils.toList(this.observers)) {
            observer.onDestroy();
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        this.observers.remove(observer);
    }

    public void start() {
        this.started = true;
        for (LifecycleObserver observer : SnapshotUtils.toList(this.observers)) {
            observer.onStart();
        }
    }

    public void stop() {
        this.started = false;
        for (LifecycleObserver observer : SnapshotUtils.toList(this.observers)) {
           observer.onStop();
        }
    }
}
