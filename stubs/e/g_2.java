/*
 * Stand-in for ML Kit's PoseDetection client factory (pose-detection, not served; the pose model
 * can't be had here). The detector runs no inference: for a camera frame of the stand-in camera
 * (devcamera.FrameImage) it gives back the frame's recorded landmarks as the Pose, 33 landmarks in
 * ML Kit order; for any other image, or a frame with no person, an empty Pose.
 */
package e;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.media.Image;

import com.google.android.gms.internal.mlkit_vision_mediapipe.p2_2;
import com.google.android.gms.internal.mlkit_vision_mediapipe.r2_2;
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
import ink.InkEngine;
import ink.InkPath;
import pose.PoseLandmarks;

public final class g_2 {
    public static b_2 e(c_2 options) {
        return new Detector();
    }

    /**
     * The detector; ML Kit acceleration's benchmark runs it as an ink engine (ink.InkEngine), whose
     * recognize gives the same Pose as an InkPath.
     */
    public static final class Detector implements InkEngine {
        @Override
        public Task<a_2> m(InputImage image) {
            return detect(image);
        }

        @Override
        public Task<InkPath> recognize(InputImage image) {
            List<p2_2> landmarks = new ArrayList<>();
            for (d_2 landmark : detect(image).getResult().a) {
                landmarks.add(new p2_2(landmark.c.x, landmark.c.y, 0f, landmark.d));
            }
            return Tasks.forResult(new InkPath(new PoseLandmarks(new r2_2(landmarks)), new Matrix()));
        }

        @Override
        public Task<Void> reset() {
            return Tasks.forResult(null);
        }

        @Override
        public Task<Void> prepare() {
            return Tasks.forResult(null);
        }

        @Override
        public void close() {
        }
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
