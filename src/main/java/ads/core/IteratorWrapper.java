/*
 * A DelegatingIterator that adds no behavior beyond its superclass.
 */
package ads.core;

import java.util.Iterator;

public final class IteratorWrapper extends DelegatingIterator {
  public IteratorWrapper(Iterator iterator) {
    super(iterator);
  }
}
