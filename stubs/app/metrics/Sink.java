/*
 * Stand-in for the Google Mobile Ads internals (play-services-ads, not served) gmsg sink: pushes parsed params.
 */
package app.metrics;

import java.util.List;
import java.util.Map;

public interface Sink {
    int DEFAULT_LIMIT = 0;

    void push(Map params, List list, String name);
}
