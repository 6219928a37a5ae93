/*
 * Stand-in for an unidentified Firebase listener type under its shortened name (Firebase Messaging
 * is not served): the second role of the messaging auto-init callback (type only).
 */
package bh;

public final class a_2 {
    private a_2() {
    }

    public interface a_3 {
    }
}
