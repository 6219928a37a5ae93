/*
 * The first commit's renamed kotlin.collections.CollectionsKt (addAll).
 */
package an;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class i_2 {
    private i_2() {
    }

    // addAll
    public static <T> boolean l(Collection<? super T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
