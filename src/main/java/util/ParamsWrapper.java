/*
 * The first commit's name for kotlin.collections.CollectionsKt's listOf(element): wraps one
 * request parameter in a list.
 */
package util;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ParamsWrapper {
    private ParamsWrapper() {
    }

    public static <T> List<T> wrap(T element) {
        return CollectionsKt.listOf(element);
    }
}
