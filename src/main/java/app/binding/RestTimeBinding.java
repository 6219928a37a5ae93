/*
 * Binds a rest-time layout to a PagerViewModel, showing two LiveData String values as text. Slot 0
 * holds prevEnabled and slot 1 holds titleText. A change in either slot, a new view model, or the
 * constructor's full-rebind bit sets a dirty bit and requests a rebind. executeBindings then reads
 * and writes only what those bits cover.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.rentero.exercitetv.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.viewmodel.PagerViewModel;

public class RestTimeBinding extends TitleBinding2 {

    /**
     * Lists only the two views at indices 3 and 4; the count 5 below is one above the highest
     * index read.
     */
    public static final SparseIntArray sViewsWithIds;

    // bits 0x1-0x2 mark the observed LiveData fields, 0x4 the view model, 0x8 a full rebind
    public long mDirtyFlags = -1L;


    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_rest_time, 3);
        sViewsWithIds.put(R.id.text_view_next_exercise, 4);
    }

    public RestTimeBinding(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // the layout's views are looked up once and then handed to the base class
    private RestTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.layout.setTag(null);
        this.levelText.setTag(null);
        this.typeText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x8 is in both masks, 0xd and 0xe, so the first pass reads both LiveData and
                // writes both texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.rentero.mobile.BR.viewModel == variableId) {
            setViewModel((PagerViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable PagerViewModel ViewModel) {
        // 0x4 is in both masks, so a new or null model rereads both slots. A null model leaves
        // both texts null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the ids given to updateLiveDataRegistration below; other slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrevEnabled((LiveData<?>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleText((LiveData<?>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observable
    private boolean onChangeViewModelPrevEnabled(LiveData<?> ViewModelPrevEnabled, int fieldId) {
        // Only field id 0 marks slot 0 dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(LiveData<?> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the bits together means a change arriving mid-pass sets new bits for
        // another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PagerViewModel viewModel = this.mViewModel;
        java.lang.String viewModelPrevEnabledGetValue = null;
        LiveData<java.lang.String> viewModelPrevEnabled = null;
        java.lang.String viewModelTitleTextGetValue = null;
        LiveData<java.lang.String> viewModelTitleText = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1, so a titleText-only change (0x2) skips this read.
            if (((dirtyFlags & 0xdL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.prevEnabled
                        viewModelPrevEnabled = viewModel.getPrevEnabled();
                    }
                    updateLiveDataRegistration(0, viewModelPrevEnabled);


                    if (viewModelPrevEnabled != null) {
                        // read viewModel.prevEnabled.getValue()
                        viewModelPrevEnabledGetValue = viewModelPrevEnabled.getValue();
                    }
            }
            // 0xe is 0x8 | 0x4 | 0x2.
            if (((dirtyFlags & 0xeL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
                    updateLiveDataRegistration(1, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.getValue()
                        viewModelTitleTextGetValue = viewModelTitleText.getValue();
                    }
            }
        }
        // The titleText value is written to textViewPrev, and below, the prevEnabled value to
        // textViewTitle. Each uses the same mask as its read block.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.levelText, viewModelTitleTextGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.typeText, viewModelPrevEnabledGetValue);
        }
    }
}
