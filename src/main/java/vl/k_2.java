/*
 * The first commit's renamed kotlin.collections.CollectionsKt, with the members the code calls.
 */
package vl;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class k_2 {
    private k_2() {
    }

    // listOf(element)
    public static <T> List<T> d(T element) {
        return CollectionsKt.listOf(element);
    }

    // listOf(vararg elements)
    @SafeVarargs
    public static <T> List<T> e(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    // mutableListOf(vararg elements)
    @SafeVarargs
    public static <T> List<T> g(T... elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    // throwIndexOverflow
    public static void i() {
        CollectionsKt.throwIndexOverflow();
    }
}
