/*
 * Copies pose landmarks from an ML Kit MediaPipe result into plain Landmark objects, numbering
 * each by its position in the source list.
 */
package pose;

import com.google.android.gms.internal.mlkit_vision_mediapipe.p2_2;
import com.google.android.gms.internal.mlkit_vision_mediapipe.r2_2;

import java.util.ArrayList;
import java.util.List;

public class PoseLandmarks {
    public final List landmarks = new ArrayList<Landmark>();

    public PoseLandmarks(r2_2 landmarks) {
        // Counts from 0 in iteration order, so a landmark's index equals its position in the
        // source list and in this.landmarks.
        int i = 0;
        for (p2_2 landmark: (List<p2_2>) landmarks.w()) {
            this.landmarks.add(new Landmark(i, landmark.t(), landmark.w(), landmark.x(), landmark.r()));
            i++;
        }
    }

    public static class Landmark {
        public final int index;
        public final float x;
        public final float y;
        public final float z;
        public final float visibility;

        public Landmark(int index, float x, float y, float z, float visibility) {
            this.index = index;
            this.x = x;
            this.y = y;
            this.z = z;
            this.visibility = visibility;
        }
    }
}
