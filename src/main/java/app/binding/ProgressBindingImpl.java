/*
 * Binds a seek bar and two text views to two LiveData sources of an ExerciseVideoViewModel.
 * videoDuration sets the seek bar maximum and the title text, while the position in playbackFlag
 * sets the progress and the value text; both text forms go through TimeFormatter. Changes reported
 * through onFieldChange() set bits 0x1 or 0x2, and setViewModel sets 0x4. executeBindings() takes and clears the bits under
 * the lock and refreshes only the matching views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.format.TimeFormatter;
import app.viewmodel.ExerciseVideoViewModel;
import com.rentero.exercitetv.R;

public class ProgressBindingImpl extends SeekBarBinding  {

    /**
     * Guarded by synchronized(this). It starts at -1L and is set to 0x8L at the end of the
     * constructor; every mask in executeBindings() contains 0x8, so the first pass fills all three views.
     */
    public long mDirtyFlags = -1L;

    public ProgressBindingImpl(DataBindingComponent bindings, View root) {
        // The 4 is the component slot count: the root at 0 and three views at 1 to 3. null is
        // passed where other bindings give an id table.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 4, null, null));
    }
    private ProgressBindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // The 2 passed to super matches the two LiveData slots watched in executeBindings() and dispatched in
        // onFieldChange().
        super(bindings, root, 2
            , (android.widget.SeekBar) bindingComponents[2]
            , (android.widget.TextView) bindingComponents[3]
            , (android.widget.TextView) bindingComponents[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[0]).setTag(null);
        this.seekBar.setTag(null);
        this.textViewTitle.setTag(null);
        this.textViewValue.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Example: a volume change sets 0x2. 0x2 & 0xd is 0 and 0x2 & 0xe is not, so only the
        // progress and the value text are refreshed, while the maximum and title stay as they
        // were.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExerciseVideoViewModel viewModel = mViewModel;
        java.lang.String viewModelVolumeString = null;
        java.lang.Integer viewModelPlaybackFlagGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPlaybackFlag = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelVolumeLive = null;
        int viewModelPlaybackFlagGetValueInt = 0;
        java.lang.Integer viewModelVolumeLiveGetValue = null;
        int viewModelVolumeLiveGetValueInt = 0;
        java.lang.String viewModelPlaybackFlagString = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bit 0 (videoDuration) plus bits 2 and 3 (new view model and first bind).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoDuration
                        viewModelPlaybackFlag = viewModel.videoDuration;
                    }
                    updateLiveDataRegistration(0, viewModelPlaybackFlag);


                    // If the view model, the LiveData or its value is null, the Integer stays null
                    // and the unboxing below yields 0. setMax then receives 0 and TimeFormatter
                    // formats 0.
                    if (viewModelPlaybackFlag != null) {
                        // read viewModel.videoDuration.getValue()
                        viewModelPlaybackFlagGetValue = viewModelPlaybackFlag.getValue();
                    }


                    // unbox viewModel.videoDuration.getValue(), 0 when null
                    viewModelPlaybackFlagGetValueInt = ViewDataBinding.safeUnbox(viewModelPlaybackFlagGetValue);


                    // read TimeFormatter.format(viewModel.videoDuration.getValue())
                    viewModelPlaybackFlagString = TimeFormatter.INSTANCE.format(viewModelPlaybackFlagGetValueInt, false);
            }
            // 0xe is bit 1 (position) plus bits 2 and 3.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playbackFlag
                        viewModelVolumeLive = (androidx.lifecycle.LiveData<java.lang.Integer>) viewModel.playbackFlag.getValue();
                    }
                    updateLiveDataRegistration(1, viewModelVolumeLive);


                    if (viewModelVolumeLive != null) {
                        // read viewModel.playbackFlag.getValue()
                        viewModelVolumeLiveGetValue = viewModelVolumeLive.getValue();
                    }


                    // unbox viewModel.playbackFlag.getValue(), 0 when null
                    viewModelVolumeLiveGetValueInt = ViewDataBinding.safeUnbox(viewModelVolumeLiveGetValue);


                    // read TimeFormatter.format(viewModel.playbackFlag.getValue())
                    viewModelVolumeString = TimeFormatter.INSTANCE.format(viewModelVolumeLiveGetValueInt, false);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The same videoDuration int serves as the seek bar maximum and, formatted, as the
            // title text, so the two always come from one read.
            this.seekBar.setMax(viewModelPlaybackFlagGetValueInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, viewModelPlaybackFlagString);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // only move the seek bar when its progress actually changes
            if (viewModelVolumeLiveGetValueInt != this.seekBar.getProgress()) {
                this.seekBar.setProgress(viewModelVolumeLiveGetValueInt);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewValue, viewModelVolumeString);
        }
    }

    /**
     * Slot 0 maps to videoDuration and slot 1 to playbackFlag, matching the updateLiveDataRegistration() calls in executeBindings().
     * Other ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlaybackFlag((LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelVolumeLive((LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit and returns true; other fieldIds return false without marking
     * anything. The volume handler below follows the same rule with 0x2.
     */
    private boolean onChangeViewModelPlaybackFlag(LiveData<java.lang.Integer> ViewModelPlaybackFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVolumeLive(LiveData<java.lang.Integer> ViewModelVolumeLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * True while any bit is pending. It does not clear the bits, so it stays true until executeBindings() runs.
     */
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
            setViewModel((ExerciseVideoViewModel) variable);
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

    /**
     * 0x4 appears in both inner masks of executeBindings(), so the next pass rereads both sources from the newly
     * stored model.
     */
    @Override
    public void setViewModel(ExerciseVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.videoDuration
        flag 1 (0x2L): viewModel.playbackFlag
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
