/*
 * Shared OnFailureListener for a failed model preload; onFailure logs the MobileVisionBase tag, an
 * error message and the exception as an error through a GmsLogger tagged MobileVisionBase.
 */
package vision.imageutils;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.tasks.OnFailureListener;

public final class ModelPreloadFailureListener implements OnFailureListener {

    public static final ModelPreloadFailureListener INSTANCE = new ModelPreloadFailureListener();

    @Override
    public final void onFailure(Exception e) {
        new GmsLogger("MobileVisionBase", "").e("MobileVisionBase", "Error preloading model resource", e);
    }
}
