/*
 * Binds the share image layout and keeps one text view, textViewShareTemplate, in step with a
 * ShareViewModel's count LiveData. The dirty bits come from three places: construction sets 4,
 * setViewModel sets 2, and a change report for local field 0 reaches onFieldChange() and sets 1. executeBindings() copies
 * and clears the flags under the lock, then hands the count LiveData to updateLiveDataRegistration() as field 0. When any
 * of the three bits was set, it writes the share template string followed by count + 1 into the
 * text view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.viewmodel.ShareViewModel;
import com.rentero.exercitetv.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ShareImageBindingImpl extends ShareImageBinding {
    /**
     * Slots start at 2 because slot 0 is the outer ConstraintLayout and slot 1 is
     * textViewShareTemplate. The constructor reads slot 1 without an ID entry.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_ID_MAP.put(R.id.container_header, 2);
        VIEW_ID_MAP.put(R.id.image_view_back, 3);
        VIEW_ID_MAP.put(R.id.image_view_close, 4);
        VIEW_ID_MAP.put(R.id.container_template_title, 5);
        VIEW_ID_MAP.put(R.id.image_view_prev_template, 6);
        VIEW_ID_MAP.put(R.id.image_view_next_template, 7);
        VIEW_ID_MAP.put(R.id.container_share_image, 8);
        VIEW_ID_MAP.put(R.id.image_view_share_image_container_border, 9);
        VIEW_ID_MAP.put(R.id.container_saved_alert, 10);
        VIEW_ID_MAP.put(R.id.image_view_saved_alert, 11);
        VIEW_ID_MAP.put(R.id.container_button_share, 12);
        VIEW_ID_MAP.put(R.id.image_view_button_share, 13);
        VIEW_ID_MAP.put(R.id.text_view_button_share, 14);
        VIEW_ID_MAP.put(R.id.container_button_save, 15);
    }

    public ShareImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, VIEW_ID_MAP));
    }

    // The layout's views are mapped once and handed on to the super constructor.
    private ShareImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 where the other bindings pass 0. Field 0 is the one executeBindings() hands to updateLiveDataRegistration() and onFieldChange()
        // recognises.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[5], (ImageView) bindings[3], (ImageView) bindings[13], (ImageView) bindings[4], (ImageView) bindings[7], (ImageView) bindings[6], (ImageView) bindings[11], (ImageView) bindings[9], (TextView) bindings[14], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Besides the outer layout, this is the only view whose tag is cleared; it is also the
        // only view executeBindings() writes to.
        this.textViewShareTemplate.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 4 makes the first executeBindings() pass compute the text even before any view model is set,
            // since 4 & 7 is nonzero.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Only local field 0, the count LiveData passed to updateLiveDataRegistration() in executeBindings(), is handled. Any other id
        // returns false and sets no bit.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCount((LiveData) variable, variableId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelCount(LiveData<Integer> viewModelCount, int fieldId) {
        // fieldId 0 sets bit 1 and returns true. Any other id leaves the flags untouched and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int countD = 0;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step. A bit set by another thread
            // while the rest of executeBindings() runs survives for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShareViewModel viewModel = this.mViewModel;
        String string_share_template = null;
        if ((7 & dirtyFlags) != 0) {
            // With no view model the LiveData is null, and updateLiveDataRegistration() is still called with null for field
            // 0.
            LiveData<Integer> viewModelCount = viewModel != null ? viewModel.getCount() : null;
            updateLiveDataRegistration(0, viewModelCount);
            int unboxInt = ViewDataBinding.safeUnbox(viewModelCount != null ? viewModelCount.getValue() : null);
            // The displayed number is one more than the stored count; for example, a count of 2
            // gives countD 3.
            countD = unboxInt + 1;
        }
        if ((7 & dirtyFlags) != 0) {
            // The text is the share_template resource string, a space, then countD. For countD 3
            // it ends in " 3".
            string_share_template = this.textViewShareTemplate.getResources().getString(R.string.share_template) + " " + countD;
        }
        // All three bits (1 count changed, 2 model set, 4 initial) lead to the same write, which
        // is why every step tests mask 7.
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.textViewShareTemplate, string_share_template);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.rentero.mobile.BR.viewModel == variableId) {
            setViewModel((ShareViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial 4, counts as pending.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void setViewModel(ShareViewModel viewModel) {
        // The model is stored before bit 2 is set and requestRebind() is called, so the next executeBindings() pass reads
        // the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
