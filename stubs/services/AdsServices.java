/*
 * Stand-in for the Google Mobile Ads (play-services-ads, not served) service holder: the clock, the error reporting settings
 * and the permission checker.
 */
package services;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AdsServices {
    public static final AdsServices INSTANCE = new AdsServices();

    public final clock.Clock clock = System::currentTimeMillis;
    public final ErrorReporting errorReporting = new ErrorReporting();
    public final PermissionChecker permissionChecker = new PermissionChecker();

    public static final class ErrorReporting {
        public Context context;
        public Object versionInfo;
    }

    public static final class PermissionChecker {
        public boolean hasPermission(Context context, String permission) {
            return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
    }
}
