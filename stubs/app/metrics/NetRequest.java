/*
 * Stand-in for Volley's Request as the WaitingRequestManager copy in ObjectHolder names it: its cache key,
 * markers, lock and waiting manager (not served in this shape: the served Request keeps these private).
 */
package app.metrics;

import java.util.ArrayList;
import java.util.List;

public abstract class NetRequest<T> {
    public final Object lock = new Object();
    public ObjectHolder waitingManager;
    public final List<String> markers = new ArrayList<>();

    public abstract String getCacheKey();

    public void addMarker(String marker) {
        markers.add(marker);
    }
}
