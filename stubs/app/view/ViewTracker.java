/*
 * Stand-in for a Google Mobile Ads (play-services-ads, not served) ad view tracker: the first
 * showing of the view, then primary (click) and secondary events.
 */
package app.view;

import android.view.View;

public interface ViewTracker {
    void onViewShown(View view);

    void onPrimaryEvent();

    void onSecondaryEvent();
}
