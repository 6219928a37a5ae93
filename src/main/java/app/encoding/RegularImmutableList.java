/*
 * Holds a list over a caller-supplied array, keeping the array by reference; only its first length
 * slots are elements, and get, size and the internal-array accessors all read those same two
 * fields.
 */
package app.encoding;

import com.google.common.base.Preconditions;

import java.util.Objects;

public final class RegularImmutableList extends ImmutableList {
    /**
     * A zero-length array with length 0, so every index given to get is out of range.
     */
    public static final ImmutableList EMPTY = new RegularImmutableList(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int length;

    public RegularImmutableList(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    // Copies into dst starting at offset.
    @Override
    public final int copyIntoArray(Object[] dst, int offset) {
        System.arraycopy(this.elements, 0, dst, offset, this.length);
        return offset + this.length;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against length, not elements.length, so spare slots beyond length
        // stay hidden; a null slot makes requireNonNull throw.
        Preconditions.checkElementIndex(index, this.length, "index");
        return Objects.requireNonNull(this.elements[index]);
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final int internalArrayEnd() {
        return this.length;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }
}
