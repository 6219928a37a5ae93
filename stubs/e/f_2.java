/*
 * Stand-in for CameraX's CameraXExecutors.directExecutor (camera-core, not served).
 */
package e;

import java.util.concurrent.Executor;

public final class f_2 {
    public static Executor h() {
        return Runnable::run;
    }
}
