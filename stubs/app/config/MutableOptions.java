/*
 * Stand-in for CameraX's MutableOptionsBundle (camera-core, not served), under the name the app's
 * inlined CameraX code uses: options by id, each kept with its priority. A value replaces an
 * existing one unless the existing one has a stronger priority.
 */
package app.config;

import java.util.Map;
import java.util.TreeMap;

public class MutableOptions implements MutableConfig {
    public final Map<String, Object> values = new TreeMap<>();
    public final Map<String, Config.Priority> priorities = new TreeMap<>();

    public static MutableOptions create() {
        return new MutableOptions();
    }

    @Override
    public void insertOption(String id, Config.Priority priority, Object value) {
        Config.Priority existing = priorities.get(id);
        if (existing != null && existing.ordinal() < priority.ordinal()) {
            return;
        }
        values.put(id, value);
        priorities.put(id, priority);
    }

    @Override
    public void findOptions(String idSearchString, OptionMatcher matcher) {
        for (String id : values.keySet()) {
            if (id.startsWith(idSearchString) && !matcher.onOptionMatched(id)) {
                return;
            }
        }
    }

    @Override
    public Object retrieveOption(String id) {
        return values.get(id);
    }

    @Override
    public Config.Priority getOptionPriority(String id) {
        return priorities.get(id);
    }
}
