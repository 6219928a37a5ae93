/*
 * Read-only copy of a field's property map, as FieldDescriptor keeps it.
 */
package collect;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MapCopies {
    public static Map<Class<?>, Object> copyOf(Map map) {
        return Collections.unmodifiableMap(new HashMap<Class<?>, Object>(map));
    }
}
