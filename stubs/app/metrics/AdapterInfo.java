/*
 * Stand-in for Google Mobile Ads internals (play-services-ads, not served) adapter info: instance id and class name.
 */
package app.metrics;

public class AdapterInfo {
    public String instanceId;
    public String className;
}
