/*
 * Stand-in for ML Kit's PoseDetector (pose-detection, not served), under the name the app uses:
 * process (m) gives the Pose found in an image.
 */
package fi;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

public interface b_2 {
    Task<a_2> m(InputImage image);
}
