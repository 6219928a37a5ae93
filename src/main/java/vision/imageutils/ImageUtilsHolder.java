/*
 * Class loading constructs a GmsLogger tagged MLKitImageUtils, then publishes instance.
 */
package vision.imageutils;

import com.google.android.gms.common.internal.GmsLogger;

public class ImageUtilsHolder {
    public static ImageUtilsHolder instance;

    static {
        new GmsLogger("MLKitImageUtils", "");
        instance = new ImageUtilsHolder();
    }
}
