/*
 * Growth rule for array-backed buffers (Guava's ImmutableCollection.Builder.expandedCapacity,
 * which Guava keeps to its own package): grow by half plus one, at least to the needed size,
 * never past Integer.MAX_VALUE.
 */
package ads.core;

public final class MathUtils {
    private MathUtils() {
    }

    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new IllegalArgumentException("cannot hold more than Integer.MAX_VALUE elements");
        }
        long grown = oldCapacity + (oldCapacity >> 1) + 1L;
        return (int) Math.min(Integer.MAX_VALUE, Math.max(grown, minCapacity));
    }
}
