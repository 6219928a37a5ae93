/*
 * Stand-in for Google Mobile Ads internals (play-services-ads, not served) adapter metadata: name, version and SDK version.
 */
package app.metrics;

public class AdapterMeta {
    public String name;
    public Object version;
    public Object sdkVersion;
}
