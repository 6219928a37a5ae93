/*
 * Holds a single public static String field that any class can read or overwrite.
 */
package core.constants;

public final class StringHolder {

    public static String value = "";
}
