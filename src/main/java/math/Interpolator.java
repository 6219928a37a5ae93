/*
 * The linear step SkeletonRenderer's lerp and easeInOut share: (a - b) * c + d.
 */
package math;

public final class Interpolator {
    private Interpolator() {
    }

    public static float interpolate(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }
}
