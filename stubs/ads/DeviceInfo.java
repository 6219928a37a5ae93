/*
 * Stands in for Google Mobile Ads' device-info holder (play-services-ads is not served): the
 * device's API level.
 */
package ads;

import android.os.Build;

public final class DeviceInfo {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private DeviceInfo() {
    }
}
