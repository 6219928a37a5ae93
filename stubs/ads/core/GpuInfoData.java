/*
 * Stand-in for ML Kit acceleration's GPU info values (mlkit acceleration, not served): the GL
 * renderer, vendor and version.
 */
package ads.core;

public class GpuInfoData extends GpuInfo {
    public String renderer;
    public String vendor;
    public String version;
}
