/*
 * Stand-in for the Google Mobile Ads (play-services-ads, not served) data source defaults: the default buffer size.
 */
package app.metrics;

public final class DataSourceSettings {
    public static final int DEFAULT_SIZE = 8192;

    private DataSourceSettings() {
    }
}
