/*
 * Binds a pager result page to a PagerViewModel by observing seven LiveData values — four strings
 * and three visibility integers — each as its own local field with its own dirty bit. onFieldChange() routes a
 * change on local fields 0 to 6 to a handler that raises one of bits 0x1 to 0x40. setViewModel
 * raises 0x80, and the constructor starts with 0x100. executeBindings() takes and clears the flags under the
 * lock, reads each LiveData whose mask matches, then sets text through TextViewBindingAdapter.setText and
 * visibility through setVisibility.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.viewmodel.PagerViewModel;
import com.rentero.exercitetv.R;

public class ResultBinding extends ResultBindingBase {

    /**
     * Only container_body is found by id, in slot 6. The constructor reads slots 0 to 5 as the
     * root layout and five text views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_body, 6);
    }

    // bits 0-6: view model LiveData fields, bit 7: view model, bit 8: initial bind
    public long mDirtyFlags = -1L;

    public ResultBinding(DataBindingComponent bindingComponent, View root) {
        // 7 matches slots 0 through 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 here is the local field count: one per observed LiveData, ids 0 to 6 as passed to
        // updateLiveDataRegistration() and handled by onFieldChange().
        super(bindingComponent, root, 7, (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        // Tags are cleared on the root layout and on each text view the pass writes to; the slot 6
        // container is left alone.
        this.root.setTag(null);
        this.firstView.setTag(null);
        this.hintView.setTag(null);
        this.nameView.setTag(null);
        this.pageNumberView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x100 is bit 8, the initial-bind bit, and it is part of every mask in executeBindings(), so the
            // first pass evaluates all seven LiveData values.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step keeps any bit raised by onFieldChange() during
            // the pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PagerViewModel viewModel = this.mViewModel;
        String pageNum = null;
        int pageLastVisibility = 0;
        String subtitleTxt = null;
        int pageMidVisibility = 0;
        String hintTxt = null;
        int pageFirstVisibility = 0;
        String nameTxt = null;
        LiveData subtitleText = null;
        LiveData visibilityFirst = null;
        LiveData visibilityMid = null;
        LiveData visibilityLast = null;
        LiveData textLiveData1 = null;
        LiveData hintLiveData = null;
        LiveData textLiveData3 = null;

        // 0x1ff covers bits 0 to 8, so this whole block is skipped only when nothing is pending.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Each mask is one field bit plus 0x180. For example, 0x181 = 0x1 (subtitle change) |
            // 0x80 (new view model) | 0x100 (first pass). A subtitle-only change leaves dirtyFlags
            // at 0x1, and 0x1 & 0x181 = 1, so this section runs while the other six are skipped.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    subtitleText = viewModel.getSubtitleText();
                }
                // updateLiveDataRegistration receives null too when there is no view model, always under the same local
                // field id that the matching handler covers in onFieldChange().
                updateLiveDataRegistration(0, subtitleText);
                subtitleTxt = (subtitleText != null) ? (String) subtitleText.getValue() : null;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    visibilityMid = viewModel.getVisibilityMid();
                }
                updateLiveDataRegistration(1, visibilityMid);
                // A null LiveData or a null value both give midVis null, which is handed to
                // ViewDataBinding.safeUnbox unchanged.
                Integer midVis = (visibilityMid != null) ? (Integer) visibilityMid.getValue() : null;
                pageMidVisibility = ViewDataBinding.safeUnbox(midVis);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                // Same null guard as the other sections, written as a conditional expression.
                visibilityFirst = viewModel != null ? viewModel.getVisibilityFirst() : null;
                updateLiveDataRegistration(2, visibilityFirst);
                Integer firstVis = (visibilityFirst != null) ? (Integer) visibilityFirst.getValue() : null;
                pageFirstVisibility = ViewDataBinding.safeUnbox(firstVis);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // A null view model leaves both the LiveData and hintTxt null.
                    hintLiveData = viewModel.getHintText();
                }
                updateLiveDataRegistration(3, hintLiveData);
                hintTxt = (hintLiveData != null) ? (String) hintLiveData.getValue() : null;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    textLiveData3 = viewModel.getNameText();
                }
                updateLiveDataRegistration(4, textLiveData3);
                nameTxt = (textLiveData3 != null) ? (String) textLiveData3.getValue() : null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // Read through the pageNumberText holder the same way as hintText; it feeds
                    // local field 5 and bit 0x20.
                    textLiveData1 = viewModel.getPageNumberText();
                }
                updateLiveDataRegistration(5, textLiveData1);
                pageNum = (textLiveData1 != null) ? (String) textLiveData1.getValue() : null;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    visibilityLast = viewModel.getVisibilityLast();
                }
                updateLiveDataRegistration(6, visibilityLast);
                Integer lastVis = (visibilityLast != null) ? (Integer) visibilityLast.getValue() : null;
                pageLastVisibility = ViewDataBinding.safeUnbox(lastVis);
            }
        }

        // The write phase reuses the read-phase masks, so a view is touched only when its value
        // was just computed. Otherwise the default 0 or null locals would overwrite views whose
        // source did not change.
        if ((dirtyFlags & 0x184L) != 0) {
            this.firstView.setVisibility(pageFirstVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.hintView, pageNum);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.hintView.setVisibility(pageLastVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, subtitleTxt);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.pageNumberView, hintTxt);
        }
        // One visibility value drives both pageNumberView and subtitleView.
        if ((dirtyFlags & 0x182L) != 0) {
            this.pageNumberView.setVisibility(pageMidVisibility);
            this.subtitleView.setVisibility(pageMidVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, nameTxt);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.rentero.mobile.BR.viewModel == variableId) {
            setViewModel((app.viewmodel.PagerViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 6 map to bits 0x1 to 0x40 in the same order as the updateLiveDataRegistration() calls in
        // executeBindings(); an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubtitleText((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelVisibilityMid((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelVisibilityFirst((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelHintText((LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelNameText((LiveData) object, fieldId);
            case 5 :
                return onChangeViewModelPageNumberText((LiveData) object, fieldId);
            case 6 :
                return onChangeViewModelVisibilityLast((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleText(LiveData viewModelSubtitleText, int fieldId) {
        // Only fieldId 0 counts as a change: the bit is raised and true returned, and any other
        // fieldId leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibilityMid(LiveData viewModelVisibilityMid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(app.viewmodel.PagerViewModel viewModel) {
        // The reference is written before the flag. Because 0x80 is in every mask, the next executeBindings()
        // re-reads all seven LiveData values from the new model and passes each one to updateLiveDataRegistration().
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    private boolean onChangeViewModelVisibilityFirst(LiveData viewModelVisibilityFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintText(LiveData viewModelHintText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameText(LiveData viewModelNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x20, which executeBindings() picks up through mask 0x1a0.
     */
    private boolean onChangeViewModelPageNumberText(LiveData viewModelPageNumberText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises 0x40, which executeBindings() picks up through mask 0x1c0 to recompute the last-page visibility.
     */
    private boolean onChangeViewModelVisibilityLast(LiveData viewModelVisibilityLast, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40;
            }
            return true;
        }
        return false;
    }

}
