/*
 * Base for multimaps that keep each key's values in a collection inside a backing map, with size
 * counting the values across all keys. Subclasses choose the collection type through
 * createCollection. put adds the value to the key's collection and raises size only when the
 * collection accepts it. The static helpers let other code adjust size directly.
 */
package ads.core;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;

public abstract class MultiValueMapBase extends MultimapSupport implements Serializable {
    public transient Map map;
    public transient int size;

    public MultiValueMapBase(Map map) {
        // The map must start empty, because size starts at 0 and has to equal the number of stored
        // values. A non-empty map throws IllegalArgumentException.
        if (map.isEmpty()) {
            this.map = map;
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Returns the count from before the change, like a postfix ++: size 4 returns 4 and leaves 5.
     */
    public static int getAndIncrementSize(MultiValueMapBase abstractMultiValueMap) {
        int i = abstractMultiValueMap.size;
        abstractMultiValueMap.size++;
        return i;
    }

    public static int getAndDecrementSize(MultiValueMapBase abstractMultiValueMap) {
        int i = abstractMultiValueMap.size;
        abstractMultiValueMap.size--;
        return i;
    }

    /**
     * Returns the count after the change: size 4 with i = 3 returns 7.
     */
    public static int addToSize(MultiValueMapBase abstractMultiValueMap, int i) {
        int i2 = abstractMultiValueMap.size + i;
        abstractMultiValueMap.size = i2;
        return i2;
    }

    public static int subtractFromSize(MultiValueMapBase abstractMultiValueMap, int i) {
        int i2 = abstractMultiValueMap.size - i;
        abstractMultiValueMap.size = i2;
        return i2;
    }

    public abstract Collection createCollection();

    abstract Collection wrapCollection(Object obj, Collection collection);

    @Override
    public final boolean put(Object obj, Object obj2) {
        Collection collection = (Collection) this.map.get(obj);
        // For a new key, the map entry is added only after the first value is in, so this path
        // never leaves a key mapped to an empty collection.
        if (collection == null) {
            collection = createCollection();
            if (collection.add(obj2)) {
                this.size++;
                this.map.put(obj, collection);
                return true;
            }
            throw new AssertionError("New Collection violated the Collection spec");
        } else if (!collection.add(obj2)) {
            return false;
        } else {
            this.size++;
            return true;
        }
    }
}
