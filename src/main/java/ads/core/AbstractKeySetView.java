/*
 * Base for a set view over a map reached through MapEntrySet; every such access casts this, so a
 * subclass that is not a MapEntrySet fails there. size, isEmpty and clear go straight to the map.
 * removeAll and retainAll fall back to other routes when the default operation is unsupported.
 */
package ads.core;

import app.appcenter.AppCenterSetup;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public abstract class AbstractKeySetView extends BaseSet {
  /**
   * Clearing the view clears the whole underlying map.
   */
  @Override
  public final void clear() {
    ((MapEntrySet) this).map.clear();
  }

  @Override
  public abstract boolean contains(Object o);

  @Override
  public final boolean isEmpty() {
    return ((MapEntrySet) this).map.isEmpty();
  }

  @Override
  public final boolean removeAll(Collection c) {
    Objects.requireNonNull(c);

    try {
      return androidx.biometric.u_2.e(this, c);
    } catch (UnsupportedOperationException e) {
      // If the first removal path is unsupported, the second one is given an iterator over c.
      return androidx.biometric.u_2.f(this, c.iterator());
    }
  }

  @Override
  public final boolean retainAll(Collection c) {
    Objects.requireNonNull(c);

    try {
      return super.retainAll(c);
    } catch (UnsupportedOperationException e) {
      // Fall back to retaining the keys of the matching entries.
      int initialCapacity = c.size();
      Set<Object> common;
      // Sizes the set so c's elements fit without a rehash: a size below 3 is checked non-negative
      // and gets one added, 6 becomes ceil(6 / 0.75) = 8, and sizes of 2^30 or more are capped at
      // Integer.MAX_VALUE.
      if (initialCapacity < 3) {
        AppCenterSetup.checkNonNegative(initialCapacity, "expectedSize");
        initialCapacity++;
      } else if (initialCapacity < 1073741824) {
        initialCapacity = (int) Math.ceil((double) initialCapacity / 0.75D);
      } else {
        initialCapacity = Integer.MAX_VALUE;
      }

      common = new HashSet<>(initialCapacity);
      for (Object o : c) {
        // Elements of c that this view does not contain, or that are not Map.Entry, add no key, so
        // the retain below drops the keys they might have matched.
        if (this.contains(o) && o instanceof Map.Entry) {
          final Object key = ((Map.Entry) o).getKey();
          common.add(key);
        }
      }

      return ((MapEntrySet) this).map.source.keySetView().retainAll(common);
    }
  }

  @Override
  public final int size() {
    return ((MapEntrySet) this).map.size();
  }
}
