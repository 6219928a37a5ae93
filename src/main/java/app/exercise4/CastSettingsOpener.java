/*
 * Click handler for the owning VideoExerciseFragment: each click logs an NT_TV_CONNECTED analytics
 * event, then opens the system cast settings screen through the fragment's host.
 */
package app.exercise4;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import analytics.AnalyticsEvent;
import analytics.AnalyticsLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CastSettingsOpener extends Lambda implements Function1 {
    public final VideoExerciseFragment this$0;

    public CastSettingsOpener(VideoExerciseFragment videoExerciseFragment) {
        super(1);
        this.this$0 = videoExerciseFragment;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Unit) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Unit click) {
        AnalyticsLogger.INSTANCE.logEvent(this.this$0.p0(), AnalyticsEvent.NT_TV_CONNECTED, null);
        Fragment owner = this.this$0;
        Intent intent = new Intent("android.settings.CAST_SETTINGS");
        // The host is read from K. A detached fragment throws IllegalStateException naming the
        // fragment, after the event has already been logged. Otherwise the intent and the host's
        // context t are handed to ContextCompat.a_3.b.
        androidx.fragment.app.b0_2 host = owner.K;
        if (host == null) {
            throw new IllegalStateException("Fragment " + owner + " not attached to Activity");
        }
        Context context = host.t;
        ContextCompat.a_3.b(context, intent, null);
    }
}
