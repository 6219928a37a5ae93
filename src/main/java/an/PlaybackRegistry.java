/*
 * The first commit's name for kotlin.collections.CollectionsKt's list copies.
 */
package an;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PlaybackRegistry {
    private PlaybackRegistry() {
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T> List<T> toMutableList(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }
}
