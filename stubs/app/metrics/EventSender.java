/*
 * Stand-in for the Google Mobile Ads internals (play-services-ads, not served) event sender.
 */
package app.metrics;

import android.os.Bundle;

import java.util.List;

public interface EventSender {
    AsyncResult send(String url, List names, Bundle extras, boolean sendImmediately, boolean important);
}
