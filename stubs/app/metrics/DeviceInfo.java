/*
 * Stand-in for Google Mobile Ads internals (play-services-ads, not served) request device info: the query id.
 */
package app.metrics;

public class DeviceInfo {
    public String queryId;
}
