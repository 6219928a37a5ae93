/*
 * Stands in for the Firebase Analytics connector's set of event names that outside listeners are
 * never told about (play-services-measurement-api keeps that set private). This set starts empty.
 */
package analytics.events;

import java.util.HashSet;
import java.util.Set;

public final class Schema {
    public static final Set<String> blockedEvents = new HashSet<>();

    private Schema() {
    }
}
