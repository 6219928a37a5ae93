/*
 * Stand-in for ML Kit acceleration's analytics event builder (mlkit acceleration, not served):
 * when it was made (microseconds since boot), the device, GPU and settings, and for an error event
 * the configuration, error code and error details.
 */
package ads.core;

import telemetry.OptionsInfo;

public final class BaseEvent {
    public long timestamp;
    public DeviceInfoHolder deviceInfo;
    public GpuInfoHolder gpuInfo;
    public Settings settings;
    public OptionsInfo options;
    public ErrorCode errorCode;
    public AccelerationEvent errorDetails;
}
