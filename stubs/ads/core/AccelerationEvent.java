/*
 * Stand-in for ML Kit acceleration's holder of a built record (mlkit acceleration, not served): an
 * analytics event (BaseEventWrapper) or error details (ErrorDetailsWrapper).
 */
package ads.core;

public final class AccelerationEvent {
    public final Object value;

    private AccelerationEvent(Object value) {
        this.value = value;
    }

    public static AccelerationEvent of(Object value) {
        return new AccelerationEvent(value);
    }
}
