/*
 * String concatenation shared by the JSON log code: a + b, where a null part shows as "null".
 */
package text;

public final class StringFormat {
    private StringFormat() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
