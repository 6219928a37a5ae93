/*
 * Stand-in for Google Mobile Ads' flag keys (play-services-ads, not served), with the defaults a
 * build without ads uses: every ads feature off.
 */
package app.metrics;

public final class ConfigKeys {
    public static final ConfigKey<String> H5_EVENT_HANDLER = new ConfigKey<>("gads:h5ads:event_handler", "");
    public static final ConfigKey<Boolean> QUERY_INFO_ENABLED = new ConfigKey<>("gads:query_info:enabled", false);
    public static final ConfigKey<Boolean> REQUEST_CACHE_ENABLED = new ConfigKey<>("gads:request_cache:enabled", false);
    public static final ConfigKey<Boolean> OMIT_NETWORK_TYPE = new ConfigKey<>("gads:omit_network_type", false);
    public static final ConfigKey<String> trackerName = new ConfigKey<>("gads:tracker_name", "");
    public static final ConfigKey<Integer> timeoutKey = new ConfigKey<>("gads:timeout_sec", 10);
    public static final ConfigKey<Boolean> adapterStatusEnabled = new ConfigKey<>("gads:adapter_status:enabled", false);

    private ConfigKeys() {
    }
}
