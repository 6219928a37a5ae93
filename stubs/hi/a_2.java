/*
 * Stand-in for ML Kit's PoseDetectorOptions and its Builder (pose-detection, not served),
 * under the names the app uses; what they set is kept by the options base (fi.c_2).
 */
package hi;

public class a_2 extends fi.c_2 {
    public a_2(a_3 builder) {
        super(builder);
    }

    public static class a_3 extends fi.c_2.Builder<a_3> {
    }
}
