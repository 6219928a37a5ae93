/*
 * The first commit's renamed kotlin.collections.MapsKt (mapOf).
 */
package an;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class q_2 {
    private q_2() {
    }

    // mapOf(vararg pairs)
    @SafeVarargs
    public static <K, V> Map<K, V> h(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
