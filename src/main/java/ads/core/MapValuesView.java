/*
 * Presents a map's values as a live Collection that the map backs. Size, emptiness, clearing and
 * membership go straight to the map, and iteration wraps the map's entry iterator. Removal first
 * tries the AbstractCollection path, which works through that iterator. If that path throws
 * UnsupportedOperationException, each remove method falls back to finding the keys whose values
 * match and removing those keys from the map.
 */
package ads.core;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class MapValuesView extends AbstractCollection {
    /**
     * Backing map; every change made through this view lands in it.
     */
    public final Map map;

    public MapValuesView(Map map) {
        this.map = map;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        Iterator it = this.map.entrySet().iterator();

        return new IteratorWrapper(it);
    }

    @Override
    public final boolean remove(Object obj) {
        // AbstractCollection.remove goes through iterator().remove(), so whether this succeeds
        // depends on what IteratorWrapper supports.
        try {
            return super.remove(obj);
        } catch (UnsupportedOperationException unused) {
            // Only the first entry whose value matches is removed. Returning right after
            // map.remove means the entry iterator is never advanced once the map has changed. For
            // {a=1, b=1}, remove(1) drops one key and returns true.
            for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
                boolean matches = com.google.common.base.Objects.equal(obj, entry.getValue());

                if (matches) {
                    Object key = entry.getKey();

                    this.map.remove(key);
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Objects.requireNonNull(collection);

        try {
            boolean removed = super.removeAll(collection);

            return removed;
        } catch (UnsupportedOperationException unused) {
            // Keys are gathered first and removed afterwards, so the map is not changed while its
            // entries are iterated. For {a=1, b=2, c=1} and removeAll([1]), keys a and c are
            // collected and both removed.
            HashSet hashSet = new HashSet();

            for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
                boolean contained = collection.contains(entry.getValue());

                if (contained) {
                    hashSet.add(entry.getKey());
                }
            }
            boolean keysRemoved = this.map.keySet().removeAll(hashSet);

            return keysRemoved;
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Objects.requireNonNull(collection);

        try {
            boolean changed = super.retainAll(collection);

            return changed;
        } catch (UnsupportedOperationException unused) {
            // Collects every key whose value is in the collection, and keySet().retainAll drops
            // the rest. For {a=1, b=2} and retainAll([2]), only b stays and the result is true.
            HashSet hashSet = new HashSet();

            for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
                boolean contained = collection.contains(entry.getValue());

                if (contained) {
                    hashSet.add(entry.getKey());
                }
            }
            boolean keysChanged = this.map.keySet().retainAll(hashSet);

            return keysChanged;
        }
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
