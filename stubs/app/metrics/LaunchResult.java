/*
 * Stand-in for a Google Mobile Ads (play-services-ads, not served) signal result holding a list of items.
 */
package app.metrics;

import java.util.List;

public class LaunchResult {
    public final List items;

    public LaunchResult(List items) {
        this.items = items;
    }
}
