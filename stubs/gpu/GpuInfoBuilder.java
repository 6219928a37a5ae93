/*
 * Stand-in for ML Kit acceleration's GPU info builder (mlkit acceleration, not served): the GL
 * renderer, vendor and version. The constructor's number is the record kind the code passes (23).
 */
package gpu;

public class GpuInfoBuilder {
    public String renderer;
    public String vendor;
    public String version;

    public GpuInfoBuilder(int kind) {
    }
}
