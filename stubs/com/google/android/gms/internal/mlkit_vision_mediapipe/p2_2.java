/*
 * Stand-in for one landmark message of ML Kit pose detection's MediaPipe graph (pose-detection, not
 * served), under the names the app's copy of it uses: x (t), y (w), z (x) and visibility (r).
 */
package com.google.android.gms.internal.mlkit_vision_mediapipe;

public final class p2_2 {
    private final float x;
    private final float y;
    private final float z;
    private final float visibility;

    public p2_2(float x, float y, float z, float visibility) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.visibility = visibility;
    }

    public float t() {
        return x;
    }

    public float w() {
        return y;
    }

    public float x() {
        return z;
    }

    public float r() {
        return visibility;
    }
}
