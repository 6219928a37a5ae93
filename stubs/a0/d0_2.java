/*
 * Stand-in for CameraX's ImageAnalysisConfig option keys (camera-core, not served): the
 * backpressure strategy (s; 0 keeps only the latest frame).
 */
package a0;

public interface d0_2 {
    x_2.a_2<Integer> s = new x_2.a_2<>("camerax.core.imageAnalysis.backpressureStrategy");
}
