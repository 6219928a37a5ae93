/*
 * The first commit's renamed kotlin.collections.CollectionsKt (collectionSizeOrDefault).
 */
package an;

import kotlin.collections.CollectionsKt;

public final class g_2 {
    private g_2() {
    }

    // collectionSizeOrDefault
    public static <T> int k(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
