/*
 * Stand-in for a Google Mobile Ads internals (play-services-ads, not served) flag with a fixed default value.
 */
package app.metrics;

public class ConfigSource {
    public static final ConfigSource DEFAULT = new ConfigSource("");

    private final Object value;

    public ConfigSource(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
