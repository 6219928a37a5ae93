/*
 * Stand-in for ML Kit's PoseDetection client factory (pose-detection, not served; the pose model
 * can't be had here). The detector runs no inference: for a camera frame of the stand-in camera
 * (devcamera.FrameImage) it gives back the frame's recorded landmarks as the Pose, 33 landmarks in
 * ML Kit order; for any other image, or a frame with no person, an empty Pose.
 */
package e;

import android.graphics.PointF;
import android.media.Image;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.List;

import devcamera.FrameImage;
import devcamera.LandmarkRecording;
import fi.a_2;
import fi.b_2;
import fi.c_2;
import fi.d_2;

public final class g_2 {
    public static b_2 e(c_2 options) {
        return g_2::detect;
    }

    private static Task<a_2> detect(InputImage input) {
        Image image = input.getMediaImage();
        float[] landmarks = image instanceof FrameImage ? ((FrameImage) image).landmarks : null;
        List<d_2> pose = new ArrayList<>();
        if (landmarks != null) {
            for (int i = 0; i < LandmarkRecording.LANDMARKS; i++) {
                pose.add(new d_2(new PointF(landmarks[3 * i], landmarks[3 * i + 1]), landmarks[3 * i + 2]));
            }
        }
        return Tasks.forResult(new a_2(pose));
    }
}
