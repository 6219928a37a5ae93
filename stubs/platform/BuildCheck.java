/*
 * Stand-in for Google Mobile Ads' (play-services-ads, not served) platform-version check before reading the telephony network
 * type, which needs READ_PHONE_STATE from Android R on; it hands on to play-services-basement's PlatformVersion.
 */
package platform;

import com.google.android.gms.common.util.PlatformVersion;

public final class BuildCheck {
    private BuildCheck() {
    }

    public static boolean isSatisfied() {
        return PlatformVersion.isAtLeastR();
    }
}
