/*
 * Stand-in for ML Kit acceleration's GPU info loader (mlkit acceleration, not served): the loader
 * GpuInfoProvider holds.
 */
package ads.core;

public final class GpuLoader {
}
