/*
 * A multimap whose values for one key form a list (Guava's ListMultimap).
 */
package ads.core;

import java.util.List;

public interface ListValueMap {
    List get(Object key);
}
