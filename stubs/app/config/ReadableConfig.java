/*
 * Stand-in for CameraX's ReadableConfig (camera-core, not served), under the name the app's inlined
 * CameraX code uses: a holder that exposes its options.
 */
package app.config;

public interface ReadableConfig {
    Config getCaptureOptions();
}
