/*
 * Shared e_2 callback for a failed model preload; k passes the MobileVisionBase tag, an error
 * message and the exception to MobileVisionBase.x.b.
 */
package vision.imageutils;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import le.e_2;

public final class ModelPreloadFailureListener implements e_2 {

    public static final ModelPreloadFailureListener INSTANCE = new ModelPreloadFailureListener();

    @Override
    public final void k(Exception e) {
        MobileVisionBase.x.b("MobileVisionBase", "Error preloading model resource", e);
    }
}
