/*
 * Binds a player step layout to an ExerciseViewModel, writing the String from its messageLiveData
 * into the text view. Slot 0 watches that LiveData. A change there, a new model, or the
 * constructor's full-rebind bit sets a dirty bit and requests a rebind. executeBindings takes and
 * clears the bits and, if any were set, rereads the message and sets the text.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.exoplayer2.ui.PlayerView;
import com.rentero.exercitetv.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.viewmodel.ExerciseViewModel;

public class PlayerStepBinding extends PlayerBindingBase {

    public static final SparseIntArray sViewsWithIds;

    // bit 0x1 marks the observed LiveData field, 0x2 the view model, 0x4 a full rebind
    public long mDirtyFlags = -1L;


    static {
        sViewsWithIds = new SparseIntArray();
        // The player view and two containers have ids only; the text view at index 1 is
        // tag-cleared instead. The count 5 below is one above the highest index.
        sViewsWithIds.put(R.id.player_view, 2);
        sViewsWithIds.put(R.id.container_step, 3);
        sViewsWithIds.put(R.id.container_current_step, 4);
    }

    public PlayerStepBinding(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // the layout's views are looked up once and then handed to the base class
    private PlayerStepBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single LiveData slot handled in onFieldChange.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[3]
                , (PlayerView) bindings[2]
                , (TextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x4 is inside the 0x7 mask, so the first pass registers slot 0 and sets the
                // text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.rentero.mobile.BR.viewModel == variableId) {
            setViewModel((ExerciseViewModel) variable);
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
    public void setViewModel(@androidx.annotation.Nullable ExerciseViewModel ViewModel) {
        // 0x2 is inside the 0x7 mask, so a new model rereads the message; a null model sets the
        // text to null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessageLiveData((LiveData<?>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observable
    private boolean onChangeViewModelMessageLiveData(LiveData<?> ViewModelMessageLiveData, int fieldId) {
        // Only field id 0 marks slot 0 dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing inside the same lock that took the bits means a message change during the pass
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessageLiveDataGetValue = null;
        ExerciseViewModel viewModel = this.mViewModel;
        LiveData<java.lang.String> viewModelMessageLiveData = null;

        // 0x7 covers all three bits, so any pending change rereads the message and re-registers
        // slot 0.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.messageLiveData
                    viewModelMessageLiveData = (androidx.lifecycle.MutableLiveData) viewModel.messageLiveData.getValue();
                }
                // Moves the slot 0 observer to the current LiveData, or clears it when there is no
                // model, so later changes arrive at onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelMessageLiveData);


                if (viewModelMessageLiveData != null) {
                    // read viewModel.messageLiveData.getValue()
                    viewModelMessageLiveDataGetValue = viewModelMessageLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Same mask as the read above; a missing model, LiveData or value passes null to
            // TextViewBindingAdapter.setText.
            TextViewBindingAdapter.setText(this.textView, viewModelMessageLiveDataGetValue);
        }
    }
}
