/*
 * The keys or the values of a map kept as one array of alternating keys and values, as a list
 * (offset 0 gives the keys, 1 the values).
 */
package app.encoding;

import com.google.common.base.Preconditions;
import java.util.Objects;

public final class AlternatingKeyValueList extends ImmutableList {
    public final transient Object[] alternatingKeysAndValues;
    public final transient int offset;
    public final transient int size;

    public AlternatingKeyValueList(Object[] alternatingKeysAndValues, int offset, int size) {
        this.alternatingKeysAndValues = alternatingKeysAndValues;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final Object get(int index) {
        Preconditions.checkElementIndex(index, this.size, "index");
        return Objects.requireNonNull(this.alternatingKeysAndValues[index * 2 + this.offset]);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
