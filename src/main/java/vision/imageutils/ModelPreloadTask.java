/*
 * Shared Callable whose call only reads MobileVisionBase's static x field and completes with a
 * null result.
 */
package vision.imageutils;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import hd.h_2;

import java.util.concurrent.Callable;

public final class ModelPreloadTask implements Callable {

    public static final ModelPreloadTask INSTANCE = new ModelPreloadTask();

    @Override
    public final Object call() {
        h_2 logger = MobileVisionBase.x;
        return null;
    }
}
