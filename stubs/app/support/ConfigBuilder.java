/*
 * Stand-in for CameraX's ExtendableBuilder (camera-core, not served), under the name the app's
 * inlined CameraX code uses: a builder over mutable options.
 */
package app.support;

import app.config.MutableConfig;

public interface ConfigBuilder<T> {
    MutableConfig getMutableConfig();
}
