/*
 * Connects a native ad layout to NativeAdBinding with no bound expressions. The constructor casts
 * the looked-up views and hands them to the base constructor, and the dirty mask only drives one
 * empty initial pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.rentero.exercitetv.R;

public class NativeAdContentBinding extends NativeAdBinding {

    /**
     * Covers slots 1 to 8 of the 9-slot array, and slot 0 is the root ConstraintLayout. The icon
     * id comes from a different R class than the others; it goes to slot 3, which is cast to
     * ImageView.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.native_ad_view, 1);
        VIEW_IDS.put(R.id.media_view, 2);
        VIEW_IDS.put(R.id.icon, 3);
        VIEW_IDS.put(R.id.ad_text_container, 4);
        VIEW_IDS.put(R.id.ad_attribution, 5);
        VIEW_IDS.put(R.id.headline, 6);
        VIEW_IDS.put(R.id.body, 7);
        VIEW_IDS.put(R.id.call_to_action, 8);
    }

    public NativeAdContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private NativeAdContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the NativeAdBinding parameters: slot 5 becomes attributionText,
        // slot 7 bodyText and slot 6 headlineText.
        super(bindingComponent, root, 0
            , (TextView) bindings[5], (ConstraintLayout) bindings[4]
            , (TextView) bindings[7], (AppCompatButton) bindings[8]
            , (TextView) bindings[6], (ImageView) bindings[3]
            , (MediaView) bindings[2], (NativeAdView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // A single bit marks a pass as pending for hasPendingBindings until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to evaluate, so the pass only clears the mask.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
