/*
 * Stand-in for the Google Mobile Ads internals (play-services-ads, not served) request-cache flag: off, as in a build without ads.
 */
package app.metrics;

public class CacheFlags {
    public static final ConfigSource ENABLED = new ConfigSource(Boolean.FALSE);
}
