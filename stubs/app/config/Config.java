/*
 * Stand-in for CameraX's Config (camera-core, not served), under the name the app's inlined CameraX
 * code uses: a store of options that hands each option whose id starts with a prefix to a matcher,
 * in id order, until the matcher answers false.
 */
package app.config;

public interface Config {
    void findOptions(String idSearchString, OptionMatcher matcher);

    Object retrieveOption(String id);

    Priority getOptionPriority(String id);

    interface OptionMatcher {
        boolean onOptionMatched(String id);
    }

    enum Priority {
        ALWAYS_OVERRIDE,
        REQUIRED,
        OPTIONAL
    }
}
