/*
 * Presents the parent entry set's flat key/value array as a read-only list of map entries. Each
 * get builds a new SimpleImmutableEntry, and size comes from the parent's entryCount.
 */
package app.encoding;

import com.google.common.base.Preconditions;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableMapEntryList extends ImmutableList {
    public final ImmutableMapEntrySet parent;

    public ImmutableMapEntryList(ImmutableMapEntrySet parent) {
        this.parent = parent;
    }

    // Keys and values are stored alternately in the parent's entries array.
    @Override
    public final Object get(int index) {
        Preconditions.checkElementIndex(index, this.parent.entryCount, "index");
        // For example, index 1 reads entries[2] and entries[3]; the check against entryCount keeps
        // start + 1 within the used pairs, and a null key or value throws.
        int start = index * 2;
        Object object = this.parent.entries[start];
        Objects.requireNonNull(object);
        Object object2 = this.parent.entries[start + 1];
        Objects.requireNonNull(object2);
        return new AbstractMap.SimpleImmutableEntry(object, object2);
    }

    @Override
    public final int size() {
        return this.parent.entryCount;
    }
}
