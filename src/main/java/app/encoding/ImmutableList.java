/*
 * Read-only list (Guava's ImmutableList): subclasses give get and size, and iteration walks the
 * indexes with a ReadOnlyListIterator.
 */
package app.encoding;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

/**
 * Subclasses supply only get and size; every read here, from iteration to equals and hashCode,
 * loops over indexes through get, so RandomAccess holds only if a subclass's get is constant time.
 */
public abstract class ImmutableList extends AbstractReadOnlyCollection implements List, RandomAccess {

    @Override
    public abstract Object get(int index);

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    /**
     * Start may range from 0 to size inclusive; with size 3 and start 3 the iterator sits at the
     * end, so hasNext is false and previous returns get(2).
     */
    @Override
    public final ReadOnlyListIterator listIterator(final int start) {
        if (start < 0 || start > size()) {
            throw new IndexOutOfBoundsException("index: " + start + ", size: " + size());
        }
        return new ReadOnlyListIterator() {
            int position = start;

            @Override
            public boolean hasNext() {
                return position < size();
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new java.util.NoSuchElementException();
                }
                // Reads at position then advances, while previous steps back first, so next
                // followed by previous returns the same element.
                return get(position++);
            }

            @Override
            public boolean hasPrevious() {
                return position > 0;
            }

            @Override
            public Object previous() {
                if (!hasPrevious()) {
                    throw new java.util.NoSuchElementException();
                }
                return get(--position);
            }

            @Override
            public int nextIndex() {
                return position;
            }

            @Override
            public int previousIndex() {
                return position - 1;
            }
        };
    }

    @Override
    public final boolean contains(Object o) {
        return indexOf(o) >= 0;
    }

    @Override
    public final int indexOf(Object o) {
        // Compares with Objects.equals, so a null argument matches a null element; returns -1 when
        // nothing matches.
        for (int i = 0; i < size(); i++) {
            if (Objects.equals(get(i), o)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object o) {
        for (int i = size() - 1; i >= 0; i--) {
            if (Objects.equals(get(i), o)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // Copies the range out of toArray into an unmodifiable list, so the result is a snapshot
        // and does not read through to this list.
        return Collections.unmodifiableList(Arrays.asList(Arrays.copyOfRange(toArray(), fromIndex, toIndex)));
    }

    @Deprecated
    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public final boolean addAll(int index, Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object object) {
        // Any List with the same size and equal elements in the same order is equal, whatever its
        // class.
        if (object == this) {
            return true;
        }
        if (!(object instanceof List) || ((List) object).size() != size()) {
            return false;
        }
        Iterator other = ((List) object).iterator();
        for (int i = 0; i < size(); i++) {
            if (!Objects.equals(get(i), other.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Follows the List hash rule so equal lists of other classes hash alike: for elements 1
        // and 2, 31 * (31 * 1 + 1) + 2 gives 994.
        int hash = 1;
        for (int i = 0; i < size(); i++) {
            hash = 31 * hash + Objects.hashCode(get(i));
        }
        return hash;
    }
}
