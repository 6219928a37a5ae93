/*
 * Shared Callable whose call only takes a GmsLogger tagged MobileVisionBase and completes with a
 * null result.
 */
package vision.imageutils;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import com.google.android.gms.common.internal.GmsLogger;

import java.util.concurrent.Callable;

public final class ModelPreloadTask implements Callable {

    public static final ModelPreloadTask INSTANCE = new ModelPreloadTask();

    @Override
    public final Object call() {
        GmsLogger logger = new GmsLogger("MobileVisionBase", "");
        return null;
    }
}
