/*
 * Iterates the collection currently behind a WrappedCollection and fails fast if the parent swaps
 * it mid-iteration. The backing collection is captured at construction. hasNext and next let the
 * parent refresh from its map and then compare identities. remove keeps the map's size counter and
 * key entry in step.
 */
package ads.core;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

public class WrappedIterator implements Iterator {
  public final Collection collection;

  public final Iterator delegate;

  public final WrappedCollection parent;

  public WrappedIterator(WrappedCollection parent) {
    this.parent = parent;
    this.collection = parent.delegate;
    this.delegate =
        (collection instanceof List)
                ? ((List) collection).listIterator()
                    : collection.iterator();
  }

  /**
   * The parent's delegate is still captured here, so the identity check works with a
   * caller-supplied iterator too.
   */
  public WrappedIterator(WrappedCollection parent, Iterator delegate) {
    this.parent = parent;
    this.collection = parent.delegate;
    this.delegate = delegate;
  }

  final void checkForComodification() {
    parent.refreshFromMap();
    // The parent can adopt a different collection while refreshing, for example when it was empty
    // and the map now holds one for its key. A thrown ConcurrentModificationException then marks
    // the captured view as stale.
    if (parent.delegate != collection) {
            throw new ConcurrentModificationException();
          }
  }

  @Override
  public final boolean hasNext() {
    this.checkForComodification();
    return delegate.hasNext();
  }

  @Override
  public final Object next() {
    this.checkForComodification();
    return delegate.next();
  }

  @Override
  public final void remove() {
    // No comodification check here. After the removal the map total drops by one, and the key
    // leaves the map if the root collection is empty.
    delegate.remove();
    MultiValueMapBase.getAndDecrementSize(parent.map);
    parent.removeFromMapIfEmpty();
  }
}
