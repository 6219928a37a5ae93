/*
 * Stand-in for CameraX's Config (camera-core, not served), under the name the app's inlined CameraX
 * code uses: a store of options that hands each option whose id starts with a prefix to a matcher.
 * The stand-in camera sets no capture-request options, so the matcher carries no method here.
 */
package app.config;

public interface Config {
    void findOptions(String idSearchString, OptionMatcher matcher);

    interface OptionMatcher {
    }

    enum Priority {
        ALWAYS_OVERRIDE,
        REQUIRED,
        OPTIONAL
    }
}
