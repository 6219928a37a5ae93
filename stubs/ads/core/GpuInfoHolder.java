/*
 * Stand-in for ML Kit acceleration's GPU info record (mlkit acceleration, not served): the GL
 * renderer, vendor and version taken from a builder; all null when the lookup failed.
 */
package ads.core;

import gpu.GpuInfoBuilder;

public final class GpuInfoHolder {
    public final String renderer;
    public final String vendor;
    public final String version;

    public GpuInfoHolder(GpuInfoBuilder builder) {
        this.renderer = builder.renderer;
        this.vendor = builder.vendor;
        this.version = builder.version;
    }
}
