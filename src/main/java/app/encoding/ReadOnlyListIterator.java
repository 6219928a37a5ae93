/*
 * Base for read-only list iterators: subclasses supply hasNext, next, previous and the index
 * methods, while every mutator is final here, so no subclass can re-enable it.
 */
package app.encoding;

import java.util.Iterator;
import java.util.ListIterator;

/**
 * A ListIterator/Iterator whose "mutating" operations (remove, set, add) throw
 * UnsupportedOperationException().
 */
public abstract class ReadOnlyListIterator implements ListIterator, Iterator {

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(Object o) {
        throw new UnsupportedOperationException();
    }
}
