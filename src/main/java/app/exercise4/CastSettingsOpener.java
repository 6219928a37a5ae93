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
        AnalyticsLogger.INSTANCE.logEvent(this.this$0.requireContext(), AnalyticsEvent.NT_TV_CONNECTED, null);
        Fragment owner = this.this$0;
        Intent intent = new Intent("android.settings.CAST_SETTINGS");
        // The host is read from getHost(). A detached fragment throws IllegalStateException naming the
        // fragment, after the event has already been logged. Otherwise the intent and the host's
        // context are handed to ContextCompat.startActivity.
        Object host = owner.getHost();
        if (host == null) {
            throw new IllegalStateException("Fragment " + owner + " not attached to Activity");
        }
        Context context = owner.getContext();
        ContextCompat.startActivity(context, intent, null);
    }
}
