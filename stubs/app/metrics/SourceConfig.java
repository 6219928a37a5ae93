/*
 * Stand-in for a Google Mobile Ads internals (play-services-ads, not served) source config: options and extras.
 */
package app.metrics;

public class SourceConfig {
    public Object options;
    public Object extras;
}
