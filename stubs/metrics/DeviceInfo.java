/*
 * Stand-in for ML Kit acceleration's device info builder (mlkit acceleration, not served): the
 * Build fields an acceleration event carries.
 */
package metrics;

public class DeviceInfo {
    public int sdkVersion;
    public String id;
    public String brand;
    public String device;
    public String hardware;
    public String manufacturer;
    public String model;
    public String product;
}
