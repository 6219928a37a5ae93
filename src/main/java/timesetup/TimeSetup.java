/*
 * Process-wide state of the time library's start (time4j-android): whether its Android resource
 * loader is installed and whether the time-zone change receiver is registered, each claimed once
 * with getAndSet. The receiver refreshes time4j's cached system time zone when Android reports a
 * new one.
 */
package timesetup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

import net.time4j.tz.Timezone;

public final class TimeSetup {
    public static final AtomicBoolean resourcesInitialized = new AtomicBoolean(false);
    public static final AtomicBoolean receiverRegistered = new AtomicBoolean(false);

    private TimeSetup() {
    }

    public static final class TimezoneChangeReceiver extends BroadcastReceiver {
        /** The argument only marks the caller; it is not used. */
        public TimezoneChangeReceiver(Object marker) {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Timezone.Cache.refresh();
            Log.i("TIME4A", "System time zone changed to " + Timezone.ofSystem().getID().canonical());
        }
    }
}
