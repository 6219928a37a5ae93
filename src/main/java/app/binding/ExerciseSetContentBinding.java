/*
 * Binds one text view of an exercise set layout to the weightText value of an ExerciseViewModel.
 * setViewModel and the LiveData callback set dirty bits under a lock. executeBindings clears them,
 * re-registers the LiveData in slot 0 and pushes its current string through
 * TextViewBindingAdapter.setText. All other views are only looked up and stored.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.rentero.exercitetv.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.viewmodel.ExerciseViewModel;

public class ExerciseSetContentBinding extends ExerciseSetBinding {

    /**
     * Covers slots 2 to 8 of the 9-slot array. The casts show that slot 0 is the root
     * ConstraintLayout and slot 1 is textViewHospitalExerciseCountTotal, the only view with a
     * bound value.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    // Bit 0: weight text LiveData, bit 1: view model, bit 2: initial full rebind.
    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.container_count, 2);
        VIEW_IDS.put(R.id.text_view_set_title, 3);
        VIEW_IDS.put(R.id.recycler_circle, 4);
        VIEW_IDS.put(R.id.view_line, 5);
        VIEW_IDS.put(R.id.text_view_hospital_exercise_current_count, 6);
        VIEW_IDS.put(R.id.text_view_hospital_exercise_count_slash, 7);
        VIEW_IDS.put(R.id.image_view_animation, 8);
    }

    public ExerciseSetContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private ExerciseSetContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CardView) bindings[2], (ConstraintLayout) bindings[0], (ImageView) bindings[8]
            , (RecyclerView) bindings[4], (TextView) bindings[1], (TextView) bindings[7]
            , (TextView) bindings[6], (TextView) bindings[3], (View) bindings[5]
            );
        this.containerLayout.setTag(null);
        this.textViewHospitalExerciseCountTotal.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Bit 2 alone falls inside the 0x7 mask. The first pass therefore registers the
                // LiveData and sets the text even with no view model, in which case the text
                // passed is null.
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
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked block keeps a concurrent change from being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewmodelWeightTextGetValue = null;
        ExerciseViewModel viewmodel = this.mViewModel;
        LiveData<String> viewmodelWeightText = null;

        // All three bits share one mask, so any change refetches weightText and rewrites the text.
        // The change may come from the LiveData, from the view model or from the initial rebind.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewmodel != null) {
                    viewmodelWeightText = (LiveData<String>) viewmodel.weightText.getValue();
                }
                // Slot 0 must match the case in onFieldChange. Registering null when there is no
                // view model drops the previous observer.
                updateLiveDataRegistration(0, viewmodelWeightText);


                if (viewmodelWeightText != null) {
                    viewmodelWeightTextGetValue = viewmodelWeightText.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This check repeats the first mask, so the text is set in exactly the passes that
            // refetched it.
            TextViewBindingAdapter.setText(this.textViewHospitalExerciseCountTotal, viewmodelWeightTextGetValue);
        }
    }

    @Override
    public void setViewModel(ExerciseViewModel Viewmodel) {
        mViewModel = Viewmodel;
        synchronized(this) {
            // Bit 1 makes the next pass read weightText again, this time from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelWeightText((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelWeightText(LiveData<String> ViewmodelWeightText, int fieldId) {
        // Only fieldId 0 counts as a change of the value. Returning true lets the base class
        // schedule executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
