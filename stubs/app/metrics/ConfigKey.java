/*
 * Stand-in for a Google Mobile Ads flag key (play-services-ads, not served): a flag's name and its
 * default value.
 */
package app.metrics;

public final class ConfigKey<T> {
    public final String name;
    public final T defaultValue;

    public ConfigKey(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
