/*
 * Offers a read-only key set for a map, with membership answered by the map and iteration and
 * copying handed to a separate key list.
 */
package app.encoding;

import java.util.Iterator;
import java.util.Objects;

public final class ImmutableMapKeySet extends AbstractReadOnlySet {
    public final transient ImmutableList keyList;
    public final transient AbstractReadOnlyMap map;

    public ImmutableMapKeySet(AbstractReadOnlyMap map, ImmutableList keyList) {
        this.map = map;
        this.keyList = keyList;
    }

    @Override
    public final boolean contains(Object object) {
        // A key counts as present only when map.get returns non-null for it.
        return map.get(object) != null;
    }

    @Override
    public final int copyIntoArray(Object[] dst, int offset) {
        return this.keyList.copyIntoArray(dst, offset);
    }

    @Override
    public final Iterator iterator() {
        return this.keyList.listIterator(0);
    }

    // The backing map always holds exactly one entry.
    @Override
    public final int size() {
        // The cast throws ClassCastException unless map is a SingletonReadOnlyMap, and
        // requireNonNull rejects a null map.
        Objects.requireNonNull((SingleEntryMap) this.map);
        return 1;
    }
}
