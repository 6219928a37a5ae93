/*
 * Stand-in for a Google Mobile Ads (play-services-ads, not served) binder that binds an ad to its
 * shown view.
 */
package app.metrics;

import android.view.View;

public interface ViewBinder {
    void bind(View view);
}
