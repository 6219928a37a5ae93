/*
 * Stand-in for the configuration module a Google Mobile Ads (play-services-ads, not served)
 * component is built from (a Dagger module); the int selects the module's variant.
 */
package app.metrics;

public class ConfigModule {
    public final int kind;

    public ConfigModule(int kind) {
        this.kind = kind;
    }
}
