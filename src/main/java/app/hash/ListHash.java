/*
 * One step of a data class's hashCode: adds the value's hash to the running result, then
 * multiplies by the given factor.
 */
package app.hash;

import java.util.List;

public final class ListHash {
    private ListHash() {
    }

    public static int combine(List<?> value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }
}
