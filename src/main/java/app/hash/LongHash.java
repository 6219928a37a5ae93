/*
 * One step of a data class's hashCode: adds the value's hash to the running result, then
 * multiplies by the given factor.
 */
package app.hash;

public final class LongHash {
    private LongHash() {
    }

    public static int combine(long value, int result, int factor) {
        return (result + Long.hashCode(value)) * factor;
    }
}
