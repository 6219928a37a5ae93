/*
 * Stands in for Google Mobile Ads' flag holder (play-services-ads is not served). Only the
 * verbose-logging flag is read; it is off, as the SDK ships it.
 */
package ads;

import java.util.function.Supplier;

public final class AdsFlags {
    public static final Supplier<Boolean> verboseLogging = () -> Boolean.FALSE;

    private AdsFlags() {
    }
}
