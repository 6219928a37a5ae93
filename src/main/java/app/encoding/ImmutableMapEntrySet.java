/*
 * Exposes a map's entries as a read-only set backed by a flat array of alternating keys and
 * values. Membership is answered by the map, while iteration and copying go through an
 * ImmutableMapEntryList built on first need and kept in copyView.
 */
package app.encoding;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableMapEntrySet extends AbstractReadOnlySet {
    public final transient Object[] entries;
    public final transient int entryCount;
    public final transient AbstractReadOnlyMap map;

    public ImmutableMapEntrySet(AbstractReadOnlyMap map, Object[] entries, int entryCount) {
        this.map = map;
        this.entries = entries;
        this.entryCount = entryCount;
    }

    @Override
    public final boolean contains(Object object) {
        // Matches only when the entry's value is non-null and equals map.get(key); key k with
        // value v is found if the map maps k to v, and any non-Entry argument gives false.
        if ((object instanceof Map.Entry)) {
            Map.Entry entry = (Map.Entry) object;
            Object key = entry.getKey();
            Object value = entry.getValue();
            return value != null && value.equals(this.map.get(key));
        }
        return false;
    }

    // The list view of the entries is created lazily and cached.
    @Override
    public final int copyIntoArray(Object[] dst, int offset) {
        ImmutableList immutableList = this.copyView;

        if (immutableList == null) {
            immutableList = new ImmutableMapEntryList(this);
            this.copyView = immutableList;
        }
        return immutableList.copyIntoArray(dst, offset);
    }

    @Override
    public final Iterator iterator() {
        // Shares the cached view with copyIntoArray.
        ImmutableList immutableList = this.copyView;
        if (immutableList == null) {
            immutableList = new ImmutableMapEntryList(this);
            this.copyView = immutableList;
        }
        return immutableList.listIterator(0);
    }

    @Override
    public final int size() {
        return this.entryCount;
    }
}
