/*
 * Stand-in for the Google Mobile Ads internals (play-services-ads, not served) string helper.
 */
package common;

public class QueryUtil {
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
