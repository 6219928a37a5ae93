/*
 * The first commit's name for the kotlin.collections list builders (ArraysKt.asList).
 */
package lists;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ListUtils {
    private ListUtils() {
    }

    // Raw, as the callers pass raw arrays such as new List[]{...} where typed lists are expected.
    public static List asList(Object... elements) {
        return ArraysKt.asList(elements);
    }
}
