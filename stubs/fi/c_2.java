/*
 * Stand-in for ML Kit's PoseDetectorOptionsBase (pose-detection, not served): the detector mode
 * (1 stream) and the models to load.
 */
package fi;

public abstract class c_2 {
    public final int detectorMode;

    protected c_2() {
        this(1);
    }

    protected c_2(int detectorMode) {
        this.detectorMode = detectorMode;
    }
}
