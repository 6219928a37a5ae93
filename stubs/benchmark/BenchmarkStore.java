/*
 * Stand-in for ML Kit acceleration's store of mini-benchmark results (mlkit acceleration, not
 * served). Results are kept in memory, by configuration id; a configuration is pending while no
 * result is stored for it.
 */
package benchmark;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BenchmarkStore {
    private final Map<String, BenchmarkResult> results = new HashMap<>();

    /** Nothing is kept outside memory, so there is nothing to reload. */
    public void refresh() {
    }

    public List<String> getPendingIds(BenchmarkConfig defaults, List<String> candidateIds) {
        List<String> pending = new ArrayList<>();
        for (String id : candidateIds) {
            if (!results.containsKey(id)) {
                pending.add(id);
            }
        }
        return pending;
    }

    public void saveResult(String id, BenchmarkConfig config, BenchmarkResult result) {
        results.put(id, result);
    }
}
