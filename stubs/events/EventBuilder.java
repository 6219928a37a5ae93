/*
 * Stand-in for ML Kit acceleration's log event builder (mlkit acceleration, not served): the
 * acceleration event and, when an input was given, its payload. The constructor's number is the
 * record kind the code passes (3).
 */
package events;

import ads.core.AccelerationEvent;
import ads.core.EventPayload;

public class EventBuilder {
    public EventPayload payload;
    public AccelerationEvent event;

    public EventBuilder(int kind) {
    }
}
