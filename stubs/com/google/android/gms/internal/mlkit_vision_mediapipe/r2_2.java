/*
 * Stand-in for the landmark list message of ML Kit pose detection's MediaPipe graph (pose-detection,
 * not served), under the name the app's copy of it uses: the landmarks (w).
 */
package com.google.android.gms.internal.mlkit_vision_mediapipe;

import java.util.List;

public final class r2_2 {
    private final List<p2_2> landmarks;

    public r2_2(List<p2_2> landmarks) {
        this.landmarks = landmarks;
    }

    public List<p2_2> w() {
        return landmarks;
    }
}
