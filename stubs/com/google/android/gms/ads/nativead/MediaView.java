/*
 * Stand-in for com.google.android.gms.ads.nativead.MediaView (Google Mobile Ads, not served): a
 * container of the native-ad layout. No native ads are served, so it only holds its children.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
