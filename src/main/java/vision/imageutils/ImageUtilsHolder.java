/*
 * Class loading constructs an h_2 tagged MLKitImageUtils, then publishes instance.
 */
package vision.imageutils;

import hd.h_2;

public class ImageUtilsHolder {
    public static ImageUtilsHolder instance;

    static {
        new h_2("MLKitImageUtils", "");
        instance = new ImageUtilsHolder();
    }
}
