/*
 * Iterator that hands every call on to a backing iterator (Guava's TransformedIterator before its
 * transform).
 */
package ads.core;

import java.util.Iterator;

public abstract class DelegatingIterator implements Iterator {
    public final Iterator backingIterator;

    public DelegatingIterator(Iterator backingIterator) {
        this.backingIterator = backingIterator;
    }

    @Override
    public boolean hasNext() {
        return backingIterator.hasNext();
    }

    @Override
    public Object next() {
        return backingIterator.next();
    }

    @Override
    public void remove() {
        backingIterator.remove();
    }
}
