/*
 * Stand-in for the Google Mobile Ads (play-services-ads, not served) signal generator: a cache of recent requests (request id to insert time and
 * request JSON, trimmed to its size) and the signal event log.
 */
package signals;

import android.util.Log;
import android.util.Pair;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class SignalGenerator {
    public final RequestCache requestCache = new RequestCache();

    public static void logSignalEvent(SignalGenerator generator, String event, String key, String value) {
        Log.d("Ads", event + " " + key + "=" + value);
    }

    public static final class RequestCache {
        public static final int MAX_SIZE = 10;
        public final Map<String, Pair<Long, String>> entries = new LinkedHashMap<>();

        public void trim() {
            Iterator<String> it = entries.keySet().iterator();
            while (entries.size() > MAX_SIZE && it.hasNext()) {
                it.next();
                it.remove();
            }
        }
    }
}
