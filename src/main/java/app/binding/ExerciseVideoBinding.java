/*
 * Connects the exercise video screen's views to an ExerciseVideoViewModel, turning seven LiveData
 * values into view visibility and one title text. Setting a view model, or a change in any
 * observed LiveData, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits under the object's lock and refreshes only the views whose bits were set.
 * Each LiveData sits in a numbered slot from 0 to 6, and that number links
 * updateLiveDataRegistration, onFieldChange and the dirty bit 1 << slot. The constructor marks
 * everything dirty, so the first pass fills every view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.gms.ads.AdView;
import com.rentero.exercitetv.R;
import com.rentero.mobile.presentation.view.view.CameraView;
import com.rentero.mobile.presentation.view.view.EffectVolumeView;
import com.rentero.mobile.presentation.view.view.ExerciseCountView;
import com.rentero.mobile.presentation.view.view.ExerciseInfoView;
import com.rentero.mobile.presentation.view.view.GuideView;
import com.rentero.mobile.presentation.view.view.VideoSeekbarView;
import com.rentero.mobile.presentation.view.view.VideoView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.viewmodel.ExerciseVideoViewModel;

public class ExerciseVideoBinding extends ExerciseScreenBinding {

    /**
     * Maps each layout view id to the index the private constructor reads from the bindings array.
     * For example, R.id.camera_view maps to index 15, which is cast to CameraView there. The 36
     * passed below is one above the highest index read, 35.
     */
    public static final SparseIntArray sViewsWithIds;

    // bits 0x1-0x40 mark the observed LiveData fields, 0x80 the view model, 0x100 a full rebind
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_bounds, 14);
        sViewsWithIds.put(R.id.camera_view, 15);
        sViewsWithIds.put(R.id.guide_line_vertical_switching_guide, 16);
        sViewsWithIds.put(R.id.guide_line_horizontal_switching_guide, 17);
        sViewsWithIds.put(R.id.video_view, 18);
        sViewsWithIds.put(R.id.text_view_video_guide_start, 19);
        sViewsWithIds.put(R.id.container_intro_ai_exercise, 20);
        sViewsWithIds.put(R.id.exercise_info_view, 21);
        sViewsWithIds.put(R.id.exercise_count_view, 22);
        sViewsWithIds.put(R.id.adView, 23);
        sViewsWithIds.put(R.id.video_seekbar_view, 24);
        sViewsWithIds.put(R.id.container_controller, 25);
        sViewsWithIds.put(R.id.container_title, 26);
        sViewsWithIds.put(R.id.container_button_play_forward, 27);
        sViewsWithIds.put(R.id.image_view_play_forward, 28);
        sViewsWithIds.put(R.id.container_button_play_backward, 29);
        sViewsWithIds.put(R.id.image_view_play_backward, 30);
        sViewsWithIds.put(R.id.image_view_play, 31);
        sViewsWithIds.put(R.id.image_view_pause, 32);
        sViewsWithIds.put(R.id.container_button, 33);
        sViewsWithIds.put(R.id.button_exit, 34);
        sViewsWithIds.put(R.id.effect_volume_view, 35);
    }

    /**
     * Hands the root, the id table and the count 36 to ViewDataBinding.i, then passes the
     * resulting array to the private constructor.
     */
    public ExerciseVideoBinding(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }

    // the layout's views are looked up once and then handed to the base class
    private ExerciseVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of LiveData slots, matching cases 0 to 6 in onFieldChange. Indices
        // 14 to 35 come from sViewsWithIds; lower indices are read without an entry there. The
        // three null arguments fill base-class fields for which this layout supplies no view, so
        // those fields stay null.
        super(bindingComponent, root, 7
                , (AdView) bindings[23]
                , (Button) bindings[34]
                , (Button) bindings[12]
                , (CameraView) bindings[15]
                , (ConstraintLayout) bindings[14]
                , (ConstraintLayout) bindings[33]
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[29]
                , (ConstraintLayout) bindings[27]
                , (ConstraintLayout) bindings[25]
                , (ConstraintLayout) bindings[9]
                , (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[20]
                , (ConstraintLayout) bindings[2]
                , null
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[26]
                , (EffectVolumeView) bindings[35]
                , (ExerciseCountView) bindings[22]
                , (ExerciseInfoView) bindings[21]
                , (Guideline) bindings[17]
                , (Guideline) bindings[16]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , null
                , (ImageView) bindings[32]
                , (ImageView) bindings[31]
                , (ImageView) bindings[30]
                , (ImageView) bindings[28]
                , null
                , (TextView) bindings[19]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (GuideView) bindings[5]
                , (VideoSeekbarView) bindings[24]
                , (VideoView) bindings[18]
        );
        // Resets the plain tag to null on each of these views before the first bind. All of them
        // except containerPlayButton are written later in executeBindings.
        this.buttonLeaveCancel.setTag(null);
        this.containerButtonPause.setTag(null);
        this.containerButtonPlay.setTag(null);
        this.exitLayout.setTag(null);
        this.containerHospitalPrevious.setTag(null);
        this.containerLayout.setTag(null);
        this.containerRoot.setTag(null);
        this.pauseLayout.setTag(null);
        this.imageViewPlay.setTag(null);
        this.imageViewPause.setTag(null);
        this.textViewHint.setTag(null);
        this.textViewHospitalExerciseCountSlash.setTag(null);
        this.textViewHospitalExerciseCountTotal.setTag(null);
        this.guideView.setTag(null);
        // Stores this binding on the root under the keyed tag R.id.dataBinding, separate from the
        // plain tags cleared above, so code holding only the root view can get the binding back.
        root.setTag(R.id.dataBinding, this);
        // 0x100 is part of every mask tested in executeBindings. Setting it before requestRebind
        // makes the first pass read all seven LiveData and set every bound view, even though no
        // model has been given yet.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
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
            setViewModel((ExerciseVideoViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so bits set on another thread are
        // seen. Any nonzero value means executeBindings still has work, including the 0x100 left
        // by the constructor before the first pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable ExerciseVideoViewModel ViewModel) {
        // Bit 0x80 is in every mask in executeBindings, so the next pass rereads all seven
        // LiveData from the new model and moves each slot's registration to them. A null model
        // makes every flag read as false and leaves the title null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings gave to updateLiveDataRegistration,
        // so each case sets the matching bit; for example, slot 3 sets 0x8. Returning true reports
        // that a rebind is needed. An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOverlayFlag((LiveData<?>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorFlag((LiveData<?>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingFlag((LiveData<?>) object, fieldId);
            case 3 :
                return onChangeViewModelHintFlag((LiveData<?>) object, fieldId);
            case 4 :
                return onChangeViewModelWorkoutTitle((LiveData<?>) object, fieldId);
            case 5 :
                return onChangeViewModelGuideFlag((LiveData<?>) object, fieldId);
            case 6 :
                return onChangeViewModelSelectionFlag((LiveData<?>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observable
    private boolean onChangeViewModelOverlayFlag(LiveData<?> ViewModelOverlayFlag, int fieldId) {
        // Any other field id returns false without marking, so only whole-value changes of the
        // slot 0 LiveData make the overlay views dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as slot 0, with bit 0x2 for slot 1.
     */
    private boolean onChangeViewModelErrorFlag(LiveData<?> ViewModelErrorFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingFlag(LiveData<?> ViewModelLoadingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintFlag(LiveData<?> ViewModelHintFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkoutTitle(LiveData<?> ViewModelWorkoutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGuideFlag(LiveData<?> ViewModelGuideFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectionFlag(LiveData<?> ViewModelSelectionFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the pending bits and clears them in one locked step. A LiveData change that
        // arrives during this pass then sets fresh bits and schedules another pass, instead of
        // being wiped out at the end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so a setViewModel call during the pass cannot mix values from
        // two models.
        ExerciseVideoViewModel viewModel = this.mViewModel;
        java.lang.String viewModelWorkoutTitleValue = null;
        int viewModelErrorFlagBoolean0xViewVISIBLEViewGONE = 0;
        int viewModelGuideFlagBooleanViewGONEViewVISIBLE = 0;
        boolean viewModelOverlayFlagGetValueInt = false;
        LiveData<java.lang.Boolean> viewModelOverlayFlag = null;
        boolean viewModelErrorFlagInt = false;
        java.lang.Boolean viewModelSelectionFlagGetValue = null;
        LiveData<java.lang.Boolean> viewModelLoadingFlag = null;
        java.lang.Boolean viewModelLoadingFlagGetValue = null;
        java.lang.Boolean viewModelGuideFlagGetValue = null;
        java.lang.Boolean viewModelOverlayFlagGetValue = null;
        LiveData<java.lang.String> viewModelWorkoutTitle = null;
        boolean viewModelHintFlagInt = false;
        int viewModelHintFlagBooleanViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelHintFlagGetValue = null;
        int viewModelGuideFlagBooleanViewGONEViewVISIBLE1 = 0;
        java.lang.Boolean viewModelErrorFlagGetValue = null;
        int viewModelOverlayFlagBooleanViewGONEViewVISIBLE = 0;
        int viewModelOverlayFlagBooleanViewGONEViewVISIBLE1 = 0;
        LiveData<java.lang.Boolean> viewModelHintFlag = null;
        LiveData<java.lang.Boolean> viewModelGuideFlag = null;
        LiveData<java.lang.Boolean> viewModelSelectionFlag = null;
        boolean viewModelLoadingFlagInt = false;
        boolean viewModelSelectionFlagInt = false;
        int viewModelSelectionFlagBooleanViewGONEViewVISIBLE = 0;
        int viewModelSelectionFlagBooleanViewGONEViewVISIBLE1 = 0;
        int viewModelLoadingFlagBoolean0xViewVISIBLEViewGONE = 0;
        boolean viewModelGuideFlagInt = false;
        LiveData<java.lang.Boolean> viewModelErrorFlag = null;

        // 0x1ff covers the seven slot bits, the view-model bit and the full-rebind bit. If none is
        // set, nothing is read, and no write below runs either.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is 0x100 | 0x80 | 0x1: a full rebind, a new model, or an overlay change. For
            // example, a change in slot 2 alone sets only 0x4, so this block is skipped.
            if (((dirtyFlags & 0x181L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.overlayFlag
                        viewModelOverlayFlag = viewModel.getOverlayFlag();
                    }
                    // Registers slot 0 on the LiveData just read, or on null when there is no
                    // model. Later changes to it come back through onFieldChange with id 0.
                    updateLiveDataRegistration(0, viewModelOverlayFlag);


                    if (viewModelOverlayFlag != null) {
                        // read viewModel.overlayFlag.getValue()
                        viewModelOverlayFlagGetValue = viewModelOverlayFlag.getValue();
                    }

                    // safeUnbox turns a null Boolean into false. A missing model, a missing
                    // LiveData or an unset value all count as false here.
                    viewModelOverlayFlagGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOverlayFlagGetValue);
                    if ((dirtyFlags & 0x181L) != 0) {
                        if(viewModelOverlayFlagGetValueInt) {
                                dirtyFlags |= 0x400000L;
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x2000000L;
                        }
                    }


                    // The two results are opposites. When the overlay is true, the first is
                    // VISIBLE and the second GONE; when it is false, the reverse.
                    viewModelOverlayFlagBooleanViewGONEViewVISIBLE = ((viewModelOverlayFlagGetValueInt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelOverlayFlagBooleanViewGONEViewVISIBLE1 = ((viewModelOverlayFlagGetValueInt) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // 0x182 selects a full rebind, a new model, or a change in slot 1.
            if (((dirtyFlags & 0x182L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.errorFlag
                        viewModelErrorFlag = viewModel.getErrorFlag();
                    }
                    updateLiveDataRegistration(1, viewModelErrorFlag);


                    if (viewModelErrorFlag != null) {
                        // read viewModel.errorFlag.getValue()
                        viewModelErrorFlagGetValue = viewModelErrorFlag.getValue();
                    }

                    viewModelErrorFlagInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorFlagGetValue);
                    if ((dirtyFlags & 0x182L) != 0) {
                        if(viewModelErrorFlagInt) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // A null or false error flag gives GONE, and true gives VISIBLE.
                    viewModelErrorFlagBoolean0xViewVISIBLEViewGONE = ((viewModelErrorFlagInt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x184 selects a full rebind, a new model, or a change in slot 2.
            if (((dirtyFlags & 0x184L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.loadingFlag
                        viewModelLoadingFlag = viewModel.getLoadingFlag();
                    }
                    updateLiveDataRegistration(2, viewModelLoadingFlag);


                    if (viewModelLoadingFlag != null) {
                        // read viewModel.loadingFlag.getValue()
                        viewModelLoadingFlagGetValue = viewModelLoadingFlag.getValue();
                    }

                    viewModelLoadingFlagInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingFlagGetValue);
                    if ((dirtyFlags & 0x184L) != 0) {
                        if(viewModelLoadingFlagInt) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                    viewModelLoadingFlagBoolean0xViewVISIBLEViewGONE = ((viewModelLoadingFlagInt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x188 selects a full rebind, a new model, or a change in slot 3.
            if (((dirtyFlags & 0x188L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.hintFlag
                        viewModelHintFlag = (androidx.lifecycle.MutableLiveData) viewModel.hintFlag.getValue();
                    }
                    updateLiveDataRegistration(3, viewModelHintFlag);


                    if (viewModelHintFlag != null) {
                        // read viewModel.hintFlag.getValue()
                        viewModelHintFlagGetValue = viewModelHintFlag.getValue();
                    }

                    viewModelHintFlagInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHintFlagGetValue);
                    if ((dirtyFlags & 0x188L) != 0) {
                        if(viewModelHintFlagInt) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // This mapping is inverted: true gives GONE and false gives VISIBLE. An unset
                    // hint flag therefore leaves its view shown.
                    viewModelHintFlagBooleanViewGONEViewVISIBLE = ((viewModelHintFlagInt) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // 0x190 selects a full rebind, a new model, or a change in slot 4. The title is not
            // unboxed: the String, null included, goes straight to the text adapter.
            if (((dirtyFlags & 0x190L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.workoutTitle
                        viewModelWorkoutTitle = (androidx.lifecycle.MutableLiveData) viewModel.workoutTitle.getValue();
                    }
                    updateLiveDataRegistration(4, viewModelWorkoutTitle);


                    if (viewModelWorkoutTitle != null) {
                        // read viewModel.workoutTitle.getValue()
                        viewModelWorkoutTitleValue = viewModelWorkoutTitle.getValue();
                    }
            }

            // 0x1a0 selects a full rebind, a new model, or a change in slot 5. Like the overlay
            // flag, it yields a pair of opposite visibilities.
            if (((dirtyFlags & 0x1a0L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.guideFlag
                        viewModelGuideFlag = viewModel.getGuideFlag();
                    }
                    updateLiveDataRegistration(5, viewModelGuideFlag);


                    if (viewModelGuideFlag != null) {
                        // read viewModel.guideFlag.getValue()
                        viewModelGuideFlagGetValue = viewModelGuideFlag.getValue();
                    }

                    viewModelGuideFlagInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGuideFlagGetValue);
                    if ((dirtyFlags & 0x1a0L) != 0) {
                        if(viewModelGuideFlagInt) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x80000L;
                        }
                    }


                    viewModelGuideFlagBooleanViewGONEViewVISIBLE = ((viewModelGuideFlagInt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelGuideFlagBooleanViewGONEViewVISIBLE1 = ((viewModelGuideFlagInt) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // 0x1c0 selects a full rebind, a new model, or a change in slot 6. The first result is
            // GONE when the flag is true, and the second is VISIBLE.
            if (((dirtyFlags & 0x1c0L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.selectionFlag
                        viewModelSelectionFlag = viewModel.getSelectionFlag();
                    }
                    updateLiveDataRegistration(6, viewModelSelectionFlag);


                    if (viewModelSelectionFlag != null) {
                        // read viewModel.selectionFlag.getValue()
                        viewModelSelectionFlagGetValue = viewModelSelectionFlag.getValue();
                    }

                    viewModelSelectionFlagInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectionFlagGetValue);
                    if ((dirtyFlags & 0x1c0L) != 0) {
                        if(viewModelSelectionFlagInt) {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x800000L;
                        }
                    }


                    viewModelSelectionFlagBooleanViewGONEViewVISIBLE = ((viewModelSelectionFlagInt) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    viewModelSelectionFlagBooleanViewGONEViewVISIBLE1 = ((viewModelSelectionFlagInt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Each write block uses the same mask as its read block. The int locals default to 0,
        // which is View.VISIBLE, so a mismatched mask would force views visible from a branch that
        // never ran.
        if ((dirtyFlags & 0x181L) != 0) {

            // With the overlay true, the stop button, exercise time and count show, while the
            // hospital container, button layout and total text are removed. With it false, the
            // reverse holds.
            this.buttonLeaveCancel.setVisibility(viewModelOverlayFlagBooleanViewGONEViewVISIBLE);
            this.exitLayout.setVisibility(viewModelOverlayFlagBooleanViewGONEViewVISIBLE1);
            this.containerHospitalPrevious.setVisibility(viewModelOverlayFlagBooleanViewGONEViewVISIBLE1);
            this.textViewHint.setVisibility(viewModelOverlayFlagBooleanViewGONEViewVISIBLE);
            this.textViewHospitalExerciseCountSlash.setVisibility(viewModelOverlayFlagBooleanViewGONEViewVISIBLE);
            this.textViewHospitalExerciseCountTotal.setVisibility(viewModelOverlayFlagBooleanViewGONEViewVISIBLE1);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // A true guide flag shows containerContainerVideo and removes containerGuideVideo;
            // false does the reverse.
            this.containerButtonPause.setVisibility(viewModelGuideFlagBooleanViewGONEViewVISIBLE);
            this.containerButtonPlay.setVisibility(viewModelGuideFlagBooleanViewGONEViewVISIBLE1);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The pause container follows the error flag directly: visible only when it is true.
            this.containerLayout.setVisibility(viewModelErrorFlagBoolean0xViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The resume container is visible unless the hint flag is true.
            this.pauseLayout.setVisibility(viewModelHintFlagBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Play and pause icons are opposites: a true selection flag shows play and hides
            // pause.
            this.imageViewPlay.setVisibility(viewModelSelectionFlagBooleanViewGONEViewVISIBLE1);
            this.imageViewPause.setVisibility(viewModelSelectionFlagBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The workout title String is written to textViewTotal through
            // TextViewBindingAdapter.setText, including null when there is no model or value.
            TextViewBindingAdapter.setText(this.textViewHospitalExerciseCountTotal, viewModelWorkoutTitleValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // videoGuideView is visible only while the loading flag is true.
            this.guideView.setVisibility(viewModelLoadingFlagBoolean0xViewVISIBLEViewGONE);
        }
    }
}
