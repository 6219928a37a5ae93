/*
 * The first commit's name for kotlin.collections.CollectionsKt's list copy.
 */
package listutil;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PlaybackRegistry {
    private PlaybackRegistry() {
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
