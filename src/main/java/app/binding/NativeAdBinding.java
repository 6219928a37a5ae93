/*
 * Abstract base for a native ad layout binding. Of the views passed in, it keeps only the
 * attribution, body and headline text views as final fields.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

public abstract class NativeAdBinding extends ViewDataBinding {
    public NativeAdBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView adAttribution, androidx.constraintlayout.widget.ConstraintLayout adTextContainer
        , android.widget.TextView body, androidx.appcompat.widget.AppCompatButton callToAction
        , android.widget.TextView headline, android.widget.ImageView icon
        , com.google.android.gms.ads.nativead.MediaView mediaView, com.google.android.gms.ads.nativead.NativeAdView nativeAdView
        ) {
        // The field names differ from the parameter names: adAttribution, body and headline are
        // stored as attributionText, bodyText and headlineText.
        super(_bindingComponent, _root, _localFieldCount);
        this.attributionText = adAttribution;
        this.bodyText = body;
        this.headlineText = headline;
    }

    public final android.widget.TextView attributionText;
    public final android.widget.TextView bodyText;
    public final android.widget.TextView headlineText;
}
