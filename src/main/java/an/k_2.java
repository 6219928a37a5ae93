/*
 * The first commit's renamed kotlin.collections.CollectionsKt (the collection operations), with the
 * members the code calls.
 */
package an;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class k_2 {
    private k_2() {
    }

    // firstOrNull
    public static <T> T o(Iterable<? extends T> iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    // maxOrNull
    public static <T extends Comparable<? super T>> T t(Iterable<? extends T> iterable) {
        return CollectionsKt.maxOrNull(iterable);
    }

    // toList
    public static <T> List<T> x(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    // toMutableList
    public static <T> List<T> y(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }

    // toMutableSet
    public static <T> Set<T> z(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }
}
