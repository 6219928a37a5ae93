/*
 * Process-wide instance of the ML Kit logging setup, made on first use.
 */
package app.encoding;

public final class ModuleInitializer {
    private static ModuleInitializer instance;

    public static synchronized ModuleInitializer initialize() {
        if (instance == null) {
            instance = new ModuleInitializer();
        }
        return instance;
    }
}
