/*
 * Stand-in for ML Kit acceleration's configuration of a detector run (mlkit acceleration, not
 * served): its name, and the configuration an id names. No acceleration service stores
 * configurations here, so an id names a configuration of that name.
 */
package benchmark;

public class BenchmarkConfig {
    public final String name;

    public BenchmarkConfig(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public BenchmarkConfig forId(String id, boolean create) {
        return new BenchmarkConfig(id);
    }
}
