/*
 * Read-only copy of a field's property map, as FieldDescriptor keeps it.
 */
package maps;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MapWrapper {
    public static Map<Class<?>, Object> wrap(Map map) {
        return Collections.unmodifiableMap(new HashMap<Class<?>, Object>(map));
    }
}
