/*
 * Stand-in for the Google Mobile Ads (play-services-ads, not served) service holder: the clock and the error reporting settings.
 */
package services;

import android.content.Context;

public final class AdsServices {
    public static final AdsServices INSTANCE = new AdsServices();

    public final clock.Clock clock = System::currentTimeMillis;
    public final ErrorReporting errorReporting = new ErrorReporting();

    public static final class ErrorReporting {
        public Context context;
        public Object versionInfo;
    }
}
