/*
 * Stand-in for a Google Mobile Ads internals (play-services-ads, not served) holder of a source config.
 */
package app.metrics;

public class HolderImpl implements Holder {
    public SourceConfig config;
}
