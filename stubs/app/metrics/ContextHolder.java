/*
 * Stand-in for a Google Mobile Ads (play-services-ads, not served) holder of the context a network signal is read from.
 */
package app.metrics;

import android.content.Context;

public class ContextHolder {
    public Context context;
}
