/*
 * Stand-in for Dagger's Preconditions as the Google Mobile Ads internals (play-services-ads, not served) builders name it (dagger not served).
 */
package checks;

public final class Checks {
    private Checks() {
    }

    public static void checkNotNull(Object value, Class<?> type) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
