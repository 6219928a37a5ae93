/*
 * Stand-in for ML Kit's AccuratePoseDetectorOptions and its Builder (pose-detection, not served),
 * under the names the app uses: the detector mode (a), the hardware configs (c) and the model paths
 * (a(boolean, String, String)).
 */
package gi;

public class a_2 extends fi.c_2 {
    public final String personModel;
    public final String landmarkModel;

    public a_2(a_3 builder) {
        super(builder.a);
        this.personModel = builder.personModel;
        this.landmarkModel = builder.landmarkModel;
    }

    public static class a_3 {
        public int a;
        int hardwareConfigs;
        String personModel;
        String landmarkModel;

        public a_3 c(int hardwareConfigs) {
            this.hardwareConfigs = hardwareConfigs;
            return this;
        }

        public a_3 a(boolean lite, String personModel, String landmarkModel) {
            this.personModel = personModel;
            this.landmarkModel = landmarkModel;
            return this;
        }
    }
}
