/*
 * Stand-in for ML Kit acceleration's analytics event record (mlkit acceleration, not served): the
 * event built from a BaseEvent.
 */
package ads.core;

public final class BaseEventWrapper {
    public final BaseEvent event;

    public BaseEventWrapper(BaseEvent event) {
        this.event = event;
    }
}
