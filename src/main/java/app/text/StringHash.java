/*
 * One step of a data class's hashCode: adds the string's hash (0 for null) to the running result,
 * then multiplies by the given factor.
 */
package app.text;

public final class StringHash {
    private StringHash() {
    }

    public static int combine(String value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }
}
