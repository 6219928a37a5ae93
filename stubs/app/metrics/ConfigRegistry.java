/*
 * Stand-in for Google Mobile Ads' flag registry (play-services-ads, not served). No ads
 * configuration is fetched here, so each flag reads its default.
 */
package app.metrics;

public final class ConfigRegistry {
    public static final ConfigRegistry INSTANCE = new ConfigRegistry();

    public final Flags flags = new Flags();

    public static final class Flags {
        public <T> T get(ConfigKey<T> key) {
            return key.defaultValue;
        }
    }
}
