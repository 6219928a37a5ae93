/*
 * Stand-in for CameraX's OptionsBundle (camera-core, not served), under the name the app's inlined
 * CameraX code uses: options by id with their priorities; copyOf makes a frozen copy of mutable
 * options.
 */
package app.config;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

public class ImmutableOptions implements Config {
    public final Map<String, Object> values;
    public final Map<String, Config.Priority> priorities;

    ImmutableOptions(Map<String, Object> values, Map<String, Config.Priority> priorities) {
        this.values = values;
        this.priorities = priorities;
    }

    public static Config copyOf(MutableOptions options) {
        return new ImmutableOptions(Collections.unmodifiableMap(new TreeMap<>(options.values)),
                Collections.unmodifiableMap(new TreeMap<>(options.priorities)));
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
