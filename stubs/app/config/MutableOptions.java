/*
 * Stand-in for CameraX's MutableOptionsBundle (camera-core, not served), under the name the app's
 * inlined CameraX code uses: options by id, each kept with its priority. A value replaces an
 * existing one unless the existing one has a stronger priority.
 */
package app.config;

import java.util.TreeMap;

public class MutableOptions extends ImmutableOptions implements MutableConfig {

    MutableOptions() {
        super(new TreeMap<>(), new TreeMap<>());
    }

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
}
