/*
 * Read-only list over an array (Guava's ImmutableList, whose constructor is closed to other
 * packages). Writes throw UnsupportedOperationException. fromArray wraps the first count slots of
 * an array without copying; a count of 0 gives RegularImmutableList.EMPTY.
 */
package ads.core;

import java.util.AbstractList;
import java.util.RandomAccess;

public abstract class PathSet extends AbstractList<Object> implements RandomAccess {
    public static PathSet fromArray(Object[] array, int count) {
        return count == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(array, count);
    }

    public abstract int copyIntoArray(Object[] dst, int offset);

    public abstract int internalSize();

    public abstract int internalOffset();

    public abstract Object[] internalArray();
}
