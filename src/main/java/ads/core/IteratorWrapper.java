/*
 * A DelegatingIterator over a map's entries that yields each entry's value.
 */
package ads.core;

import java.util.Iterator;
import java.util.Map;

public final class IteratorWrapper extends DelegatingIterator {
  public IteratorWrapper(Iterator iterator) {
    super(iterator);
  }

  @Override
  public Object next() {
    return ((Map.Entry) super.next()).getValue();
  }
}
