/*
 * Stand-in for CameraX's SurfaceRequest (camera-core, not served), under the name the app's
 * inlined CameraX code uses: the resolution a preview asks for, the surface the view provides, and
 * the transformation info of the frames. The stand-in camera draws into no surface, so a provided
 * surface is handed back at once as used.
 */
package app.support;

import android.graphics.Rect;
import android.util.Size;
import android.view.Surface;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

public class GuideFragment {
    public final Size resolution;

    public GuideFragment(Size resolution) {
        this.resolution = resolution;
    }

    public void provideSurface(Surface surface, Executor executor, Consumer<Result> resultListener) {
        executor.execute(() -> resultListener.accept(new Result(Result.RESULT_SURFACE_USED_SUCCESSFULLY, surface)));
    }

    public static final class Result {
        public static final int RESULT_SURFACE_USED_SUCCESSFULLY = 0;

        public final int code;
        public final Surface surface;

        public Result(int code, Surface surface) {
            this.code = code;
            this.surface = surface;
        }
    }

    public interface TransformationListener {
        void onTransformationInfoUpdated(TransformationInfo info);
    }

    public static final class TransformationInfo {
        private final Rect cropRect;
        private final int rotationDegrees;
        private final int targetRotation;

        public TransformationInfo(Rect cropRect, int rotationDegrees, int targetRotation) {
            this.cropRect = cropRect;
            this.rotationDegrees = rotationDegrees;
            this.targetRotation = targetRotation;
        }

        public Rect getCropRect() {
            return cropRect;
        }

        public int getRotationDegrees() {
            return rotationDegrees;
        }

        public int getTargetRotation() {
            return targetRotation;
        }

        @Override
        public String toString() {
            return "TransformationInfo{cropRect=" + cropRect + ", rotationDegrees=" + rotationDegrees + ", targetRotation=" + targetRotation + "}";
        }
    }
}
