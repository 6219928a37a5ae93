/*
 * Caches a map's entry-set and values views so each is built on first use and reused afterwards;
 * both views read through to this map.
 */
package ads.core;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

public abstract class MapBase extends AbstractMap {
    public transient Set entries;
    public transient Collection valuesView;

    @Override
    public final Set entrySet() {
        Set set = this.entries;
        if (set != null) {
            return set;
        }
        // entrySet assumes the concrete map is a MapImpl; any other subclass throws
        // ClassCastException here.
        MapImpl mapImpl = (MapImpl) this;
        EntrySetView entrySetView = new EntrySetView(mapImpl);
        this.entries = entrySetView;
        return entrySetView;
    }

    @Override
    public final Collection values() {
        Collection collection = this.valuesView;
        if (collection != null) {
            return collection;
        }
        MapValuesView mapValuesView = new MapValuesView(this);
        this.valuesView = mapValuesView;
        return mapValuesView;
    }
}
