/*
 * Stand-in for ML Kit acceleration's mini-benchmark result (mlkit acceleration, not served):
 * whether it was logged, its stability status, correctness score and run latency.
 */
package benchmark;

public class BenchmarkResult {
    public final boolean logged;
    public final int stabilityStatus;
    public final float correctnessScore;
    public final int runLatencyMs;

    public BenchmarkResult(boolean logged, int stabilityStatus, float correctnessScore, int runLatencyMs) {
        this.logged = logged;
        this.stabilityStatus = stabilityStatus;
        this.correctnessScore = correctnessScore;
        this.runLatencyMs = runLatencyMs;
    }
}
