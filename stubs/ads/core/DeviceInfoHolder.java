/*
 * Stand-in for ML Kit acceleration's device info record (mlkit acceleration, not served): the
 * Build fields taken from a builder.
 */
package ads.core;

import metrics.DeviceInfo;

public final class DeviceInfoHolder {
    public final int sdkVersion;
    public final String id;
    public final String brand;
    public final String device;
    public final String hardware;
    public final String manufacturer;
    public final String model;
    public final String product;

    public DeviceInfoHolder(DeviceInfo info) {
        this.sdkVersion = info.sdkVersion;
        this.id = info.id;
        this.brand = info.brand;
        this.device = info.device;
        this.hardware = info.hardware;
        this.manufacturer = info.manufacturer;
        this.model = info.model;
        this.product = info.product;
    }
}
