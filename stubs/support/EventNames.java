/*
 * Stands in for the measurement SDK's table of internal event-name aliases (Firebase Analytics is
 * not served). No table ships here, so every name is answered with null ("no alias"), and callers
 * keep the name they have.
 */
package support;

public final class EventNames {
    private EventNames() {
    }

    public static String lookup(String name) {
        return null;
    }
}
