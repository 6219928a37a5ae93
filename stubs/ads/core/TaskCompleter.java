/*
 * Stands in for ML Kit's installation-id task record (ML Kit's installation-id internals are not
 * served): when a step began and ended, and the errors its handlers were given.
 */
package ads.core;

import android.os.SystemClock;
import java.util.ArrayList;
import java.util.List;

public final class TaskCompleter {
    public interface Handler {
        void handle(RpcError error);
    }

    public final List<RpcError> errors = new ArrayList<>();
    public final Handler failureHandler = errors::add;
    public final Handler successHandler = errors::add;
    public boolean inverted;
    public long beganAt;
    public long endedAt;

    public void begin() {
        beganAt = SystemClock.elapsedRealtime();
    }

    public void end() {
        endedAt = SystemClock.elapsedRealtime();
    }
}
