/*
 * An OwnedList over a delegate list with fast indexed access, marked RandomAccess so callers keep
 * that property.
 */
package ads.core;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessOwnedList extends OwnedList implements RandomAccess {
    public RandomAccessOwnedList(MultiValueMapBase root, Object key, List delegate, WrappedCollection ancestor) {
        super(root, key, delegate, ancestor);
    }
}
