/*
 * Stand-in for the Google Mobile Ads internals (play-services-ads, not served) registry of JavaScript callbacks by id.
 */
package app.metrics;

import java.util.HashMap;
import java.util.Map;

public class JsCallbacks {
    public static final JsCallbacks REGISTRY = new JsCallbacks();

    private final Map<String, JsCallback> callbacks = new HashMap<>();

    public synchronized void register(String id, JsCallback callback) {
        callbacks.put(id, callback);
    }
}
