/*
 * Presents the values stored under one key of a MultiValueMapBase as a collection, keeping the
 * map's total size counter and the key's map entry in step. A view with an ancestor defers map
 * bookkeeping to the root view. The root puts its collection into the map when it goes from empty
 * to non-empty and removes the key when it becomes empty. Reads and single-element writes first
 * refresh, so they act on the collection the map currently holds.
 */
package ads.core;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Objects;

public class WrappedCollection extends AbstractCollection {
  public final WrappedCollection ancestor;

  /**
   * The ancestor's delegate as it was when this view was made; refreshing compares against it to
   * detect a replaced ancestor collection.
   */
  public final Collection ancestorDelegate;

  /**
   * Not final: a root view that is empty adopts the collection found under its key in the map.
   */
  public Collection delegate;

  public final Object key;

  public final MultiValueMapBase map;

  final void refreshFromMap() {
    // A nested view refreshes the whole chain up to the root first, then fails if its ancestor now
    // holds a different collection. Only an empty root looks up the map. A missing key leaves the
    // current delegate in place.
    WrappedCollection a = ancestor;
    if (a != null) {
      a.refreshFromMap();
      if (ancestor.delegate != ancestorDelegate) {
              throw new ConcurrentModificationException();
            }
    } else if (delegate.isEmpty()) {
      Collection newDelegate = (Collection) map.map.get(key);
      if (newDelegate != null) {
        delegate = newDelegate;
      }
    }
  }

  /**
   * Only the root writes to the map, storing its own delegate under the key.
   */
  final void storeInMap() {
    WrappedCollection a = ancestor;
    if (a != null) {
      a.storeInMap();
    } else {
      map.map.put(key, delegate);
    }
  }

  /**
   * Only the root's emptiness is checked, so a nested view that empties does not remove the key
   * while the root still has elements.
   */
  final void removeFromMapIfEmpty() {
    WrappedCollection a = ancestor;
    if (a != null) {
      a.removeFromMapIfEmpty();
    } else if (delegate.isEmpty()) {
      map.map.remove(key);
    }
  }

  public WrappedCollection(
      MultiValueMapBase map,
      Object key,
      Collection delegate,
      WrappedCollection ancestor) {
    this.map = map;
    this.key = key;
    this.delegate = delegate;
    this.ancestor = ancestor;
    // A root view has no ancestor and so no captured ancestor collection.
    this.ancestorDelegate = (ancestor == null) ? null : ancestor.delegate;
  }

  @Override
  public final boolean add(Object value) {
    // Refreshing first makes the emptiness check apply to the collection the map holds now.
    // Example: an empty view adds "x", add returns true, the total rises by one and the key is put
    // into the map.
    this.refreshFromMap();
    boolean empty = delegate.isEmpty();
    boolean result = delegate.add(value);
    if (result) {
      MultiValueMapBase.getAndIncrementSize(map);
      if (empty) {
        storeInMap();
      }
    }
    return result;
  }

  @Override
  public final boolean addAll(Collection c) {
    // An empty argument returns false without refreshing or touching the size counter.
    if (c.isEmpty()) {
      return false;
    }
    int oldSize = this.size();
    boolean changed = delegate.addAll(c);
    if (changed) {
      int newSize = delegate.size();
      // The counter moves by the real growth: a Set holding {a, b} given [a, c] goes from 2 to 3
      // and adds 1.
      MultiValueMapBase.addToSize(map, newSize - oldSize);
      if (oldSize == 0) {
        storeInMap();
      }
    }
    return changed;
  }

  @Override
  public final void clear() {
    int oldSize = size();
    // Already empty: no size change and no map removal.
    if (oldSize == 0) {
      return;
    }
    delegate.clear();
    MultiValueMapBase.subtractFromSize(map, oldSize);
    removeFromMapIfEmpty();
  }

  @Override
  public final boolean contains(Object value) {
    this.refreshFromMap();
    return delegate.contains(value);
  }

  @Override
  public final boolean containsAll(Collection c) {
    this.refreshFromMap();
    return delegate.containsAll(c);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Identity short-circuits before refreshing. Otherwise equality is the delegate's own, so the
    // view equals whatever its delegate equals.
    this.refreshFromMap();
    return delegate.equals(o);
  }

  @Override
  public final int hashCode() {
    this.refreshFromMap();
    return delegate.hashCode();
  }

  @Override
  public final Iterator iterator() {
    this.refreshFromMap();
    // Refreshing before creating the iterator makes it capture the current delegate.
    return new WrappedIterator(this);
  }

  @Override
  public final boolean remove(Object value) {
    this.refreshFromMap();
    boolean changed = delegate.remove(value);
    if (changed) {
      MultiValueMapBase.getAndDecrementSize(map);
      removeFromMapIfEmpty();
    }
    return changed;
  }

  @Override
  public final boolean removeAll(Collection c) {
    // An empty argument returns false at once. A null one fails on isEmpty.
    if (c.isEmpty()) {
      return false;
    }
    int oldSize = this.size();
    boolean changed = delegate.removeAll(c);
    if (changed) {
      int newSize = delegate.size();
      // The difference is negative here. Removing two elements from five subtracts 2 from the map
      // total.
      MultiValueMapBase.addToSize(map, newSize - oldSize);
      removeFromMapIfEmpty();
    }
    return changed;
  }

  @Override
  public final boolean retainAll(Collection c) {
    // Unlike removeAll, an empty argument is not short-circuited: it retains nothing, so the
    // delegate is emptied and the key can leave the map.
    Objects.requireNonNull(c);
    int oldSize = this.size();
    boolean changed = delegate.retainAll(c);
    if (changed) {
      int newSize = delegate.size();
      MultiValueMapBase.addToSize(map, newSize - oldSize);
      removeFromMapIfEmpty();
    }
    return changed;
  }

  @Override
  public final int size() {
    this.refreshFromMap();
    return delegate.size();
  }

  @Override
  public final String toString() {
    this.refreshFromMap();
    return delegate.toString();
  }
}
