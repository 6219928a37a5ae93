/*
 * Multimap whose values for each key are lists. get returns a list view bound to this map and the
 * key. wrapCollection picks a RandomAccess-aware view when the backing list supports fast
 * indexing, so callers keep that property.
 */
package ads.core;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

/**
 * List based multimap implementation.
 *
 */
public abstract class MultimapAsList extends MultiValueMapBase implements ListValueMap {

  public MultimapAsList(Map map) {
    super(map);
  }

  @Override
  public final List get(Object key) {
    Collection collection = (Collection) map.get(key);
    // A missing key gets a new collection from createCollection, so get never returns null, and
    // this call does not put the collection into map.
    if (collection == null) {
      collection = createCollection();
    }
    return (List) wrapCollection(key, collection);
  }

  @Override
  public final Collection wrapCollection(Object key, Collection collection) {
    List list = (List) collection;
    // For example, an ArrayList implements RandomAccess and gets OwnedRandomAccessList, while a
    // LinkedList gets OwnedList.
    return list instanceof RandomAccess
        ? new RandomAccessOwnedList(this, key, list, null)
        : new OwnedList(this, key, list, null);
  }
}
