/*
 * Stand-in for ML Kit's PoseDetectorOptionsBase and its builder base (pose-detection, not
 * served): the detector mode (a, 1 stream), the hardware configs (c) and the models to load
 * (a(boolean, String, String)).
 */
package fi;

public abstract class c_2 {
    public final int detectorMode;
    public final String personModel;
    public final String landmarkModel;

    protected c_2() {
        this(1);
    }

    protected c_2(int detectorMode) {
        this.detectorMode = detectorMode;
        this.personModel = null;
        this.landmarkModel = null;
    }

    protected c_2(Builder<?> builder) {
        this.detectorMode = builder.a;
        this.personModel = builder.personModel;
        this.landmarkModel = builder.landmarkModel;
    }

    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<B>> {
        public int a;
        int hardwareConfigs;
        String personModel;
        String landmarkModel;

        public B c(int hardwareConfigs) {
            this.hardwareConfigs = hardwareConfigs;
            return (B) this;
        }

        public B a(boolean lite, String personModel, String landmarkModel) {
            this.personModel = personModel;
            this.landmarkModel = landmarkModel;
            return (B) this;
        }
    }
}
