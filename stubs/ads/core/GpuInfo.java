/*
 * Stand-in for ML Kit acceleration's GPU info (mlkit acceleration, not served): what
 * GpuInfoProvider gives; its fields are in GpuInfoData.
 */
package ads.core;

public class GpuInfo {
}
