/*
 * Keeps the visibility of a routine screen's next button and three containers in step with three
 * LiveData values from an ExerciseViewModel. A dirty bit mask records what changed. The view model
 * setter and the three onChange handlers set bits under a lock, and executeBindings takes and
 * clears the mask, refetches only the affected LiveData, re-registers each one under its slot and
 * applies the visibilities. Slots 0, 1 and 2 must agree across updateLiveDataRegistration,
 * onFieldChange and the dirty bits 0x1, 0x2 and 0x4.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.rentero.exercitetv.R;
import com.rentero.mobile.presentation.view.view.CountDownView;
import com.rentero.mobile.presentation.view.view.HospitalExerciseCountView;
import com.rentero.mobile.presentation.view.view.HospitalGuideView;
import com.rentero.mobile.presentation.view.view.RestView;
import com.rentero.mobile.presentation.view.view.RoutineCameraView;
import com.rentero.mobile.presentation.view.view.RoutineVideoView;

import app.viewmodel.ExerciseViewModel;

public class HospitalRoutineBinding extends RoutineBinding {

    /**
     * Assigns layout view ids to slots 5 to 14 of the 15-slot array that the public constructor
     * passes on. Slots 0 to 4 are cast in the private constructor to a MaterialButton and four
     * ConstraintLayouts.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    // Bits 0-2: observed LiveData fields, bit 3: view model, bit 4: initial full rebind.
    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.camera_view, 5);
        VIEW_IDS.put(R.id.video_view, 6);
        VIEW_IDS.put(R.id.hospital_guide_view, 7);
        VIEW_IDS.put(R.id.count_down_view, 8);
        VIEW_IDS.put(R.id.rest_view, 9);
        VIEW_IDS.put(R.id.exercise_count_view, 10);
        VIEW_IDS.put(R.id.container_controller, 11);
        VIEW_IDS.put(R.id.image_view_play, 12);
        VIEW_IDS.put(R.id.image_view_pause, 13);
        VIEW_IDS.put(R.id.button_exit, 14);
    }

    public HospitalRoutineBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 15 is one more than the highest slot, 14, used in VIEW_IDS and in the
        // casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEW_IDS));
    }

    private HospitalRoutineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (MaterialButton) bindings[14], (MaterialButton) bindings[4],
                (RoutineCameraView) bindings[5], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0],
                (CountDownView) bindings[8], (HospitalExerciseCountView) bindings[10],
                (HospitalGuideView) bindings[7], (ImageView) bindings[13], (ImageView) bindings[12],
                (RestView) bindings[9], (RoutineVideoView) bindings[6]);
        // Only the five views with a bound visibility have their tags cleared. The root then holds
        // this binding under R.id.dataBinding, so the binding can be found from the view.
        this.buttonSkip.setTag(null);
        this.containerButtonPause.setTag(null);
        this.containerButtonPlay.setTag(null);
        this.containerHospital.setTag(null);
        this.containerRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 4 alone falls inside all three masks (25, 26 and 28) in executeBindings. The
            // first pass therefore fetches and registers every LiveData, even before a view model
            // is set.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int videoValue = 0;
        int visibleValue = 0;
        int countdownVisibility = 0;
        int exerciseVisibility = 0;
        LiveData<Integer> buttonNextVisibility = null;
        LiveData<Integer> hospitalVisibility = null;
        LiveData<Boolean> flag = null;
        // The mask is read and zeroed in one locked step. A change that lands during the pass sets
        // fresh bits and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExerciseViewModel viewmodel = mRoutineViewModel;
        // Mask 25 covers bits 0, 3 and 4, mask 26 covers bits 1, 3 and 4, and mask 28 covers bits
        // 2, 3 and 4. For example, a change reported only for slot 1 leaves dirtyFlags at 2, so
        // only the exercise-visibility LiveData is refetched and only containerHospital is
        // updated.
        if((dirtyFlags & 31L) != 0) {


            if((dirtyFlags & 25L) != 0) {

                    if (viewmodel != null) {
                        buttonNextVisibility = viewmodel.getRestVisibility();
                    }
                    // With no view model this registers null, which drops any earlier observer in
                    // slot 0.
                    updateLiveDataRegistration(0, buttonNextVisibility);


                    // safeUnbox turns a null value into 0, which equals View.VISIBLE, so the
                    // button shows until the LiveData holds a value.
                    videoValue = ViewDataBinding.safeUnbox(buttonNextVisibility != null ? buttonNextVisibility.getValue() : null);
            }
            if((dirtyFlags & 26L) != 0) {

                    if (viewmodel != null) {
                        hospitalVisibility = viewmodel.getExerciseVisibility();
                    }
                    updateLiveDataRegistration(1, hospitalVisibility);


                    visibleValue = ViewDataBinding.safeUnbox(hospitalVisibility != null ? hospitalVisibility.getValue() : null);
            }
            if((dirtyFlags & 28L) != 0) {

                    if (viewmodel != null) {
                        flag = viewmodel.getFlagLiveData();
                    }
                    updateLiveDataRegistration(2, flag);


                    // A null flag unboxes to false, which leaves the exercise container visible
                    // and the countdown container gone.
                    boolean flagValue = ViewDataBinding.safeUnbox(flag != null ? flag.getValue() : null);
                    if (flagValue) {
                        dirtyFlags = dirtyFlags | 0x40L | 0x100L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20L | 0x80L;
                    }

                    // The two containers are always set opposite to each other: true shows the
                    // countdown and hides the exercise container.
                    exerciseVisibility = flagValue ? View.GONE : View.VISIBLE;
                    countdownVisibility = flagValue ? View.VISIBLE : View.GONE;
            }
        }
        // The same masks gate the view updates, so a view is touched only when its own LiveData,
        // the view model or the initial rebind bit is dirty.
        if ((dirtyFlags & 25L) != 0) {
            this.buttonSkip.setVisibility(videoValue);
        }
        if ((dirtyFlags & 28L) != 0) {
            this.containerButtonPause.setVisibility(countdownVisibility);
            this.containerButtonPlay.setVisibility(exerciseVisibility);
        }
        if ((dirtyFlags & 26L) != 0) {
            this.containerHospital.setVisibility(visibleValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.rentero.mobile.BR.routineViewModel == variableId) {
            setRoutineViewModel((ExerciseViewModel) variable);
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
    public void setRoutineViewModel(ExerciseViewModel Viewmodel) {
        mRoutineViewModel = Viewmodel;
        synchronized(this) {
            // Bit 3 falls inside every mask, so a new view model refetches and re-registers all
            // three LiveData on the next pass.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Calls are routed by the slot given to updateLiveDataRegistration. Any unknown slot
        // returns false and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelRestVisibility((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewmodelExerciseVisibility((LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewmodelFlagLiveData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelRestVisibility(LiveData<Integer> ViewmodelRestVisibility, int fieldId) {
        // Only fieldId 0, the id that LiveData changes arrive with, marks the slot dirty.
        // Returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelExerciseVisibility(LiveData<Integer> ViewmodelExerciseVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFlagLiveData(LiveData<Boolean> ViewmodelFlagLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
