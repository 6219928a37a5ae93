/*
 * Exposes the constant ZERO and implements Closeable with a close that releases nothing, so
 * instances fit try-with-resources.
 */
package ads.core;

import java.io.Closeable;
import java.util.HashMap;

public final class Constants implements Closeable {
    public static final int ZERO;

    static {
        ZERO = 0;
        new HashMap<>();
    }

    // Holds no resources to release.
    @Override
    public final void close() {
    }
}
