/*
 * Same binding logic as ProgressBindingImpl. videoDuration drives the seek bar maximum and title
 * text, and playbackFlag drives the progress and value text, both formatted through
 * TimeFormatter. onFieldChange() sets bits 0x1 or 0x2 and setViewModel sets 0x4. executeBindings() takes and clears the bits
 * under the lock and refreshes only the views whose mask matches.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.format.TimeFormatter;
import app.viewmodel.ExerciseVideoViewModel;
import com.rentero.exercitetv.R;

public class ProgressBindingImpl2 extends SeekBarBinding  {

    /**
     * Guarded by synchronized(this). It starts at -1L and becomes 0x8L at the end of the
     * constructor; since every mask in executeBindings() contains 0x8, the first pass fills all three views.
     */
    public long mDirtyFlags = -1L;

    public ProgressBindingImpl2(DataBindingComponent bindings, View root) {
        // The 4 is the component slot count: root at 0 and three views at 1 to 3. No id table is
        // needed, so null is passed.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 4, null, null));
    }
    private ProgressBindingImpl2(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // The 2 passed to super equals the two LiveData slots watched in executeBindings() and dispatched in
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
        // Example: a videoDuration change sets 0x1. 0x1 & 0xd is nonzero and 0x1 & 0xe is 0, so
        // only the maximum and title are refreshed, while the progress and value text stay as they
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


            // 0xd combines bit 0 (videoDuration) with bits 2 and 3 (new view model and first bind).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoDuration
                        viewModelPlaybackFlag = viewModel.videoDuration;
                    }
                    updateLiveDataRegistration(0, viewModelPlaybackFlag);


                    // With a null view model, LiveData or value, the Integer stays null and the
                    // unboxing below gives 0. setMax then receives 0 and TimeFormatter formats 0.
                    if (viewModelPlaybackFlag != null) {
                        // read viewModel.videoDuration.getValue()
                        viewModelPlaybackFlagGetValue = viewModelPlaybackFlag.getValue();
                    }


                    // unbox viewModel.videoDuration.getValue(), 0 when null
                    viewModelPlaybackFlagGetValueInt = ViewDataBinding.safeUnbox(viewModelPlaybackFlagGetValue);


                    // read TimeFormatter.format(viewModel.videoDuration.getValue())
                    viewModelPlaybackFlagString = TimeFormatter.INSTANCE.format(viewModelPlaybackFlagGetValueInt, false);
            }
            // 0xe combines bit 1 (position) with bits 2 and 3.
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

            // One videoDuration int sets both the seek bar maximum and, formatted, the title, so
            // both come from the same read.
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
     * Slot 0 is videoDuration and slot 1 is playbackFlag, the same numbers given to updateLiveDataRegistration() in executeBindings();
     * any other id returns false.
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
     * Only fieldId 0 marks bit 0x1 and returns true; other fieldIds return false and leave the
     * flags alone. The volume handler below does the same with 0x2.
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
     * Reports pending bits under the same lock as the writers, without clearing them.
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
     * 0x4 is in both inner masks of executeBindings(), so the next pass rereads both sources from the new model;
     * null is accepted and yields 0 for both.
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
