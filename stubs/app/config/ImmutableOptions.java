/*
 * Stand-in for CameraX's OptionsBundle (camera-core, not served), under the name the app's inlined
 * CameraX code uses: a frozen copy of mutable options.
 */
package app.config;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

public final class ImmutableOptions implements Config {
    public final Map<String, Object> values;

    private ImmutableOptions(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(new TreeMap<>(values));
    }

    public static Config copyOf(MutableOptions options) {
        return new ImmutableOptions(options.values);
    }

    @Override
    public void findOptions(String idSearchString, OptionMatcher matcher) {
        // The matcher carries no method (see Config): the stand-in camera sets no capture-request
        // options to hand on.
    }
}
