/*
 * Stand-in for CameraX's MutableConfig (camera-core, not served), under the name the app's inlined
 * CameraX code uses: options that can be inserted with a priority.
 */
package app.config;

public interface MutableConfig extends Config {
    void insertOption(String id, Config.Priority priority, Object value);
}
