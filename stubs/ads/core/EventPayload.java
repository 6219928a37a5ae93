/*
 * Stand-in for ML Kit acceleration's event payload (mlkit acceleration, not served): the input
 * data an acceleration event was logged for.
 */
package ads.core;

import acceleration.InputData;

public final class EventPayload {
    public final Object data;

    public EventPayload(InputData input) {
        this.data = input.data;
    }
}
