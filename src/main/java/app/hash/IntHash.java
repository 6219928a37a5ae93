/*
 * One step of a data class's hashCode: adds the value's hash to the running result, then
 * multiplies by the given factor.
 */
package app.hash;

public final class IntHash {
    private IntHash() {
    }

    public static int combine(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }
}
