/*
 * Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads, not served): the banner view
 * of the video workout layout. There are no ads here: loading leaves the banner empty.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Asks for a banner; none is ever served, so the view stays empty. */
    public void loadAd(AdRequest adRequest) {
    }
}
