/*
 * Stand-in for CameraX's MutableOptionsBundle (camera-core, not served), under the name the app's
 * inlined CameraX code uses: create (z), retrieveOption (g) and insertOption (B).
 */
package a0;

import java.util.HashMap;
import java.util.Map;

public class q0_2 {
    private final Map<x_2.a_2<?>, Object> options = new HashMap<>();

    public static q0_2 z() {
        return new q0_2();
    }

    @SuppressWarnings("unchecked")
    public <T> T g(x_2.a_2<T> option, T defaultValue) {
        return options.containsKey(option) ? (T) options.get(option) : defaultValue;
    }

    public <T> void B(x_2.a_2<T> option, x_2.c_2 priority, T value) {
        options.put(option, value);
    }
}
