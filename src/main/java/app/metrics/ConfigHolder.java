/*
 * Exposes a mutable ConfigData field; both constructors leave it null.
 */
package app.metrics;

public final class ConfigHolder implements Configurable {
    public ConfigData config;

    public ConfigHolder(ConfigOptions options) {
        this();
    }

    public ConfigHolder() {
    }
}
