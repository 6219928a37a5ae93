/*
 * The first commit's name for kotlin.collections.CollectionsKt's listOf(element).
 */
package listutil;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListFactory {
    private ListFactory() {
    }

    public static <T> List<T> listOfOne(T element) {
        return CollectionsKt.listOf(element);
    }
}
