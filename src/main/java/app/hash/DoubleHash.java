/*
 * One step of a data class's hashCode: adds the value's hash to the running result, then
 * multiplies by the given factor.
 */
package app.hash;

public final class DoubleHash {
    private DoubleHash() {
    }

    public static int combine(double value, int result, int factor) {
        return (result + Double.hashCode(value)) * factor;
    }
}
