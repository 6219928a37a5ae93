/*
 * Stands in for the measurement SDK's table of internal event-name aliases
 * (play-services-measurement-base keeps it internal, reachable only under R8-renamed names). No
 * table ships here, so every name is answered with null ("no alias"), and callers keep the name
 * they have.
 */
package support;

public final class EventNames {
    private EventNames() {
    }

    public static String lookup(String name) {
        return null;
    }
}
