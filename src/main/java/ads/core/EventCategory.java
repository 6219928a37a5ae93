/*
 * The ML Kit log event category the acceleration logger sends under, handing on to the served enum
 * (mlkit common's zzln).
 */
package ads.core;

import com.google.android.gms.internal.mlkit_common.zzln;

public final class EventCategory {
    public static final zzln PIPELINE_ACCELERATION_ANALYTICS =
            Enum.valueOf(zzln.class, "PIPELINE_ACCELERATION_ANALYTICS");

    private EventCategory() {
    }
}
