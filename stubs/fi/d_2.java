/*
 * Stand-in for ML Kit's PoseLandmark (pose-detection, not served), under the name the app uses:
 * the position in pixels of the upright image (c) and the in-frame likelihood (d).
 */
package fi;

import android.graphics.PointF;

public class d_2 {
    public final PointF c;
    public final float d;

    public d_2(PointF position, float inFrameLikelihood) {
        this.c = position;
        this.d = inFrameLikelihood;
    }
}
