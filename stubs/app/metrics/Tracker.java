/*
 * Stand-in for a Google Mobile Ads internals (play-services-ads, not served) tracker: its context, settings and name.
 */
package app.metrics;

import android.content.Context;

public class Tracker {
    public final Context context;
    public final Settings settings;
    public final String name;

    public Tracker(Context context, Settings settings, String name) {
        this.context = context;
        this.settings = settings;
        this.name = name;
    }
}
