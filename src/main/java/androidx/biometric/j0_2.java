/*
 * Float comparison helper that the code names under this package: two floats count as equal when
 * both are NaN or when they differ by less than 0.00001.
 */
package androidx.biometric;

public final class j0_2 {
    public static boolean a(float first, float second) {
        if (Float.isNaN(first) || Float.isNaN(second)) {
            return Float.isNaN(first) && Float.isNaN(second);
        }
        return Math.abs(second - first) < 1.0E-5f;
    }
}
