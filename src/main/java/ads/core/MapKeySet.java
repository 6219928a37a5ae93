/*
 * Set view of a map's keys. Membership, emptiness and size all read the backing map directly, so
 * the set reflects later changes to that map.
 */
package ads.core;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public class MapKeySet extends AbstractSet {
   public final Map backingMap;

   public MapKeySet(Map map) {
      Objects.requireNonNull(map);
      this.backingMap = map;
   }

   @Override
   public final boolean contains(Object obj) {
      return this.backingMap.containsKey(obj);
   }

   @Override
   public Iterator iterator() {
      return this.backingMap.keySet().iterator();
   }

   @Override
   public final boolean isEmpty() {
      return this.backingMap.isEmpty();
   }

   @Override
   public final int size() {
      return this.backingMap.size();
   }
}
