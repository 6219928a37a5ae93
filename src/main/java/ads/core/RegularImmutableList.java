/*
 * Backs a PathSet with an array and a count of elements in use, where only the first count slots
 * are treated as elements. EMPTY shares a zero-length array with a count of 0.
 */
package ads.core;

import java.util.Objects;

public final class RegularImmutableList extends PathSet {

    public static final PathSet EMPTY = new RegularImmutableList(new Object[] {}, 0);

    public final transient Object[] elements;
    public final transient int count;

    public RegularImmutableList(Object[] elements, int count) {
        this.elements = elements;
        this.count = count;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against count rather than against the array length, so slots past
        // count are never returned.
        com.google.common.base.Preconditions.checkElementIndex(index, count, "index");
        Object element = elements[index];
        // A null slot within range throws NullPointerException instead of being returned.
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final int copyIntoArray(Object[] dst, int offset) {
        System.arraycopy(elements, 0, dst, offset, count);
        return offset + count;
    }

    @Override
    public final int internalSize() {
        return count;
    }

    @Override
    public final int internalOffset() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return elements;
    }

    @Override
    public final int size() {
        return count;
    }
}
