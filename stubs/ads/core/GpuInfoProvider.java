/*
 * Stand-in for ML Kit acceleration's GPU info lookup (mlkit acceleration, not served). The real
 * lookup opens an EGL context on the device's GPU to read the GL strings; this stand-in has no GPU
 * to open, so the lookup fails as a missing EGL context does.
 */
package ads.core;

public final class GpuInfoProvider {
    public static final GpuLoader LOADER = new GpuLoader();

    private GpuInfoProvider() {
    }

    public static GpuInfo getGpuInfo() throws EglException {
        throw EglException.fromMessage("EGL context not available");
    }
}
