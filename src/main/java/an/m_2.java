/*
 * The first commit's renamed kotlin.collections.EmptyList: s is its INSTANCE.
 */
package an;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    public static final List s = CollectionsKt.emptyList();

    private m_2() {
    }
}
