/*
 * Stand-in for ML Kit acceleration's pose detector options (mlkit acceleration and pose-detection,
 * not served): a benchmark configuration with its detector mode, executor, model flag and paths
 * (setValues) and hardware modes, built by Builder and copied back with toBuilder.
 */
package pose;

import java.util.concurrent.Executor;

import benchmark.BenchmarkConfig;

public class InkOptions extends BenchmarkConfig {
    public final boolean named;
    public final int detectorMode;
    public final Executor executor;
    public final boolean flag;
    public final String firstValue;
    public final String secondValue;
    public final int[] modes;

    public InkOptions(Builder builder) {
        super(builder.name);
        this.named = builder.named;
        this.detectorMode = builder.detectorMode;
        this.executor = builder.executor;
        this.flag = builder.flag;
        this.firstValue = builder.firstValue;
        this.secondValue = builder.secondValue;
        this.modes = builder.modes;
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.name = name;
        builder.named = named;
        builder.detectorMode = detectorMode;
        builder.executor = executor;
        builder.flag = flag;
        builder.firstValue = firstValue;
        builder.secondValue = secondValue;
        builder.modes = modes;
        return builder;
    }

    /** The configuration an id names: these options under that name. */
    @Override
    public BenchmarkConfig forId(String id, boolean create) {
        Builder builder = toBuilder();
        builder.name = id;
        builder.named = true;
        return new InkOptions(builder);
    }

    public static class Builder {
        public String name;
        public boolean named;
        public int detectorMode;
        public Executor executor;
        public boolean flag;
        public String firstValue;
        public String secondValue;
        public int[] modes;

        public Builder setValues(boolean flag, String firstValue, String secondValue) {
            this.flag = flag;
            this.firstValue = firstValue;
            this.secondValue = secondValue;
            return this;
        }

        public Builder setModes(int mode) {
            this.modes = new int[] {mode};
            return this;
        }

        public Builder setModes(int mode, int[] moreModes) {
            int[] all = new int[moreModes.length + 1];
            all[0] = mode;
            System.arraycopy(moreModes, 0, all, 1, moreModes.length);
            this.modes = all;
            return this;
        }
    }
}
