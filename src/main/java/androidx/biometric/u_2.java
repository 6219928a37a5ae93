/*
 * Set removal helpers that the code names under this package. e removes every element of a
 * collection from a set; when the collection is a set larger than the target, it walks the target
 * instead and drops what the collection contains. f removes each element an iterator yields.
 * Both return whether the set changed.
 */
package androidx.biometric;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class u_2 {
    public static boolean e(Set<?> set, Collection<?> collection) {
        Objects.requireNonNull(collection);
        if (collection instanceof Set && collection.size() > set.size()) {
            boolean changed = false;
            Iterator<?> iterator = set.iterator();
            while (iterator.hasNext()) {
                if (collection.contains(iterator.next())) {
                    iterator.remove();
                    changed = true;
                }
            }
            return changed;
        }
        return f(set, collection.iterator());
    }

    public static boolean f(Set<?> set, Iterator<?> iterator) {
        boolean changed = false;
        while (iterator.hasNext()) {
            changed |= set.remove(iterator.next());
        }
        return changed;
    }
}
