/*
 * Binds the exercise video screen's views to an ExerciseVideoViewModel, turning six LiveData
 * values into view visibilities and one title text. Setting a view model, or a change in one of
 * the observed LiveData values, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes those bits, re-reads only the affected values, re-registers the observers and writes
 * the results to the views. onFieldChange maps each observed LiveData slot back to its bit, so the
 * slot numbers used with updateLiveDataRegistration and the bit numbers must stay in step. Every
 * read and write of mDirtyFlags happens under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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

public class ExerciseVideoBindingImpl extends ExerciseScreenBinding  {

    /**
     * Maps layout view ids to their slots in the bindings array, here slots 13 to 34. The
     * constructor casts bindings entries by these slot numbers, so changing a value here means
     * changing the matching cast as well.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.video_seekbar_view, 13);
        VIEWS_WITH_IDS.put(R.id.container_mirror, 14);
        VIEWS_WITH_IDS.put(R.id.image_view_mirror, 15);
        VIEWS_WITH_IDS.put(R.id.text_view_mirror, 16);
        VIEWS_WITH_IDS.put(R.id.camera_view, 17);
        VIEWS_WITH_IDS.put(R.id.video_view, 18);
        VIEWS_WITH_IDS.put(R.id.exercise_info_view, 19);
        VIEWS_WITH_IDS.put(R.id.adView, 20);
        VIEWS_WITH_IDS.put(R.id.exercise_count_view, 21);
        VIEWS_WITH_IDS.put(R.id.text_view_video_guide_start, 22);
        VIEWS_WITH_IDS.put(R.id.container_intro_ai_exercise, 23);
        VIEWS_WITH_IDS.put(R.id.container_controller, 24);
        VIEWS_WITH_IDS.put(R.id.container_title, 25);
        VIEWS_WITH_IDS.put(R.id.container_button_play_forward, 26);
        VIEWS_WITH_IDS.put(R.id.image_view_play_forward, 27);
        VIEWS_WITH_IDS.put(R.id.container_button_play_backward, 28);
        VIEWS_WITH_IDS.put(R.id.image_view_play_backward, 29);
        VIEWS_WITH_IDS.put(R.id.image_view_play, 30);
        VIEWS_WITH_IDS.put(R.id.image_view_pause, 31);
        VIEWS_WITH_IDS.put(R.id.container_button, 32);
        VIEWS_WITH_IDS.put(R.id.button_exit, 33);
        VIEWS_WITH_IDS.put(R.id.effect_volume_view, 34);
    }

    public ExerciseVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 35 is the size of the bindings array: one more than the highest slot, 34, that the
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, null, VIEWS_WITH_IDS));
    }
    private ExerciseVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed fields, matching LiveData slots 0 to 5 in onFieldChange.
        // Views are passed in the order of the base constructor's parameters, not by slot number,
        // and four positions receive null.
        super(bindingComponent, root, 6
            , (AdView) bindings[20]
            , (Button) bindings[33]
            , (Button) bindings[11]
            , (CameraView) bindings[17]
            , null
            , (ConstraintLayout) bindings[32]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[28]
            , (ConstraintLayout) bindings[26]
            , (ConstraintLayout) bindings[24]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[23]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[0]
            , null
            , (ConstraintLayout) bindings[25]
            , (EffectVolumeView) bindings[34]
            , (ExerciseCountView) bindings[21]
            , (ExerciseInfoView) bindings[19]
            , null
            , null
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[15]
            , (ImageView) bindings[31]
            , (ImageView) bindings[30]
            , (ImageView) bindings[29]
            , (ImageView) bindings[27]
            , (TextView) bindings[16]
            , (TextView) bindings[22]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (GuideView) bindings[4]
            , (VideoSeekbarView) bindings[13]
            , (VideoView) bindings[18]
        );
        // Each bound view's tag is cleared once the bindings array has been built, so these views
        // are left with a null tag.
        this.buttonLeaveCancel.setTag(null);
        this.containerButtonPause.setTag(null);
        this.containerButtonPlay.setTag(null);
        this.exitLayout.setTag(null);
        this.containerHospitalPrevious.setTag(null);
        this.containerLayout.setTag(null);
        this.containerRoot.setTag(null);
        this.imageViewPlay.setTag(null);
        this.imageViewPause.setTag(null);
        this.textViewHint.setTag(null);
        this.textViewHospitalExerciseCountSlash.setTag(null);
        this.textViewHospitalExerciseCountTotal.setTag(null);
        this.guideView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so code holding only the
        // root view can get back to this binding.
        root.setTag(R.id.dataBinding, this);
        // Only the initial-binding bit 0x80 is set. Every block mask in executeBindings (0xc1,
        // 0xc2, 0xc4, 0xc8, 0xd0, 0xe0) includes 0x80, so the first pass reads and applies all six
        // values even before any view model is set.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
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
        // Any set bit counts as pending, including bit 7 before the first pass; only
        // executeBindings resets the flags to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(ExerciseVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every block mask, so replacing the view model re-reads all six
            // values and moves each observer registration to the new view model's LiveData. With a
            // null view model every registration gets null and every flag reads as false.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings.
        // An unknown slot returns false, which reports that nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOverlayFlag((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorFlag((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingFlag((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelWorkoutTitle((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelGuideFlag((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectionFlag((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 for slot 0; any other fieldId is ignored and returns false. The
     * five handlers below follow the same rule with bits 0x2, 0x4, 0x8, 0x10 and 0x20 for slots 1
     * to 5.
     */
    private boolean onChangeViewModelOverlayFlag(LiveData<Boolean> ViewModelOverlayFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorFlag(LiveData<Boolean> ViewModelErrorFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingFlag(LiveData<Boolean> ViewModelLoadingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkoutTitle(LiveData<String> ViewModelWorkoutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGuideFlag(LiveData<Boolean> ViewModelGuideFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectionFlag(LiveData<Boolean> ViewModelSelectionFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A LiveData change that arrives while
        // this pass runs therefore sets a fresh bit and is handled by the next pass rather than
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every result starts at null, false or 0. A block that is not dirty leaves its results at
        // these defaults, but the views that use them are not written either.
        LiveData<Boolean> viewModelOverlayFlag = null;
        LiveData viewModelErrorFlag = null;
        LiveData<Boolean> viewModelLoadingFlag = null;
        LiveData viewModelWorkoutTitle = null;
        LiveData viewModelGuideFlag = null;
        LiveData viewModelSelectionFlag = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOverlayFlagGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelErrorFlagGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingFlagGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelGuideFlagGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectionFlagGetValue = false;
        int viewModelOverlayFlagVisibleValue = 0;
        int viewModelOverlayFlagGoneValue = 0;
        int viewModelErrorFlagVisibleValue = 0;
        int viewModelLoadingFlagVisibleValue = 0;
        String viewModelWorkoutTitleGetValue = null;
        int viewModelGuideFlagVisibleValue = 0;
        int viewModelGuideFlagGoneValue = 0;
        int viewModelSelectionFlagVisibleValue = 0;
        int viewModelSelectionFlagGoneValue = 0;
        // The view model is read once into a local, so a setViewModel call during this pass cannot
        // mix two view models in one pass.
        ExerciseVideoViewModel viewModel = mViewModel;

        // 0xff covers bits 0 to 7. Each block below tests its own bit together with 0x40 (view
        // model) and 0x80 (initial pass). For example, if only the error flag changed, dirtyFlags
        // is 0x2, so only 0xc2 matches and only the error block runs.
        if ((dirtyFlags & 0xffL) != 0) {


                // Overlay block for bit 0x1 (slot 0). safeUnbox turns a missing view model or a
                // null value into false. In that case the overlay visibility becomes GONE and its
                // paired opposite becomes VISIBLE.
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.overlayFlag
                            viewModelOverlayFlag = viewModel.getOverlayFlag();
                        }
                        // Registers slot 0 to observe this LiveData, replacing any earlier
                        // registration in that slot. When there is no view model it is called with
                        // null, which stops observing.
                        updateLiveDataRegistration(0, viewModelOverlayFlag);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.overlayFlag.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelOverlayFlagGetValue = ViewDataBinding.safeUnbox(viewModelOverlayFlag != null ? viewModelOverlayFlag.getValue() : null);
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelOverlayFlagGetValue) {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x400000L;
                        }
                    }
                        // read viewModel.overlayFlag.getValue() ? View.VISIBLE : View.GONE
                        viewModelOverlayFlagVisibleValue = ((androidxDatabindingViewDataBindingSafeUnboxViewModelOverlayFlagGetValue) ? (View.VISIBLE) : (View.GONE));
                        // read viewModel.overlayFlag.getValue() ? View.GONE : View.VISIBLE
                        viewModelOverlayFlagGoneValue = ((androidxDatabindingViewDataBindingSafeUnboxViewModelOverlayFlagGetValue) ? (View.GONE) : (View.VISIBLE));
                }
                // Error block for bit 0x2 (slot 1). The error layout is VISIBLE only when the
                // value is true; a null value or missing view model counts as false and gives
                // GONE.
                if ((dirtyFlags & 0xc2L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.errorFlag
                            viewModelErrorFlag = viewModel.getErrorFlag();
                        }
                        // Keeps slot 1 pointed at the current view model's error LiveData, or at
                        // nothing when there is no view model.
                        updateLiveDataRegistration(1, viewModelErrorFlag);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.errorFlag.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelErrorFlagGetValue = ViewDataBinding.safeUnbox(viewModelErrorFlag != null ? (Boolean) viewModelErrorFlag.getValue() : null);
                    if((dirtyFlags & 0xc2L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelErrorFlagGetValue) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.errorFlag.getValue()) ? View.VISIBLE : View.GONE
                        viewModelErrorFlagVisibleValue = ((androidxDatabindingViewDataBindingSafeUnboxViewModelErrorFlagGetValue) ? (View.VISIBLE) : (View.GONE));
                }
                // Loading block for bit 0x4 (slot 2). Its value drives the guideView's visibility
                // below: VISIBLE when true, GONE when false or null.
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loadingFlag
                            viewModelLoadingFlag = viewModel.getLoadingFlag();
                        }
                        // Keeps slot 2 pointed at the current loading LiveData, so its later
                        // changes arrive in onFieldChange as slot 2.
                        updateLiveDataRegistration(2, viewModelLoadingFlag);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingFlag.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingFlagGetValue = ViewDataBinding.safeUnbox(viewModelLoadingFlag != null ? viewModelLoadingFlag.getValue() : null);
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingFlagGetValue) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingFlag.getValue()) ? View.VISIBLE : View.GONE
                        viewModelLoadingFlagVisibleValue = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingFlagGetValue) ? (View.VISIBLE) : (View.GONE));
                }
                // Title block for bit 0x8 (slot 3). The title string stays null unless the
                // observed LiveData is non-null, and that null is then passed on to
                // TextViewBindingAdapter.setText.
                if ((dirtyFlags & 0xc8L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.workoutTitle
                            viewModelWorkoutTitle = (androidx.lifecycle.MutableLiveData) viewModel.workoutTitle.getValue();
                        }
                        updateLiveDataRegistration(3, viewModelWorkoutTitle);


                        // Without a view model the registered value is null; this check keeps the
                        // read from failing in that case.
                        if (viewModelWorkoutTitle != null) {
                            // read viewModel.workoutTitle.getValue()
                            viewModelWorkoutTitleGetValue = (String) viewModelWorkoutTitle.getValue();
                        }
                }
                // Guide block for bit 0x10 (slot 4). It computes two opposite visibilities from
                // one value, so exactly one of guideLayout and noGuideLayout is VISIBLE. A false
                // or null value shows noGuideLayout.
                if ((dirtyFlags & 0xd0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.guideFlag
                            viewModelGuideFlag = viewModel.getGuideFlag();
                        }
                        updateLiveDataRegistration(4, viewModelGuideFlag);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.guideFlag.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelGuideFlagGetValue = ViewDataBinding.safeUnbox(viewModelGuideFlag != null ? (Boolean) viewModelGuideFlag.getValue() : null);
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelGuideFlagGetValue) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x10000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.guideFlag.getValue()) ? View.VISIBLE : View.GONE
                        viewModelGuideFlagVisibleValue = ((androidxDatabindingViewDataBindingSafeUnboxViewModelGuideFlagGetValue) ? (View.VISIBLE) : (View.GONE));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.guideFlag.getValue()) ? View.GONE : View.VISIBLE
                        viewModelGuideFlagGoneValue = ((androidxDatabindingViewDataBindingSafeUnboxViewModelGuideFlagGetValue) ? (View.GONE) : (View.VISIBLE));
                }
                // Selection block for bit 0x20 (slot 5), with the same paired pattern. True shows
                // selectedImage and hides unselectedImage; false or null does the reverse.
                if ((dirtyFlags & 0xe0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.selectionFlag
                            viewModelSelectionFlag = viewModel.getSelectionFlag();
                        }
                        updateLiveDataRegistration(5, viewModelSelectionFlag);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectionFlag.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSelectionFlagGetValue = ViewDataBinding.safeUnbox(viewModelSelectionFlag != null ? (Boolean) viewModelSelectionFlag.getValue() : null);
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectionFlagGetValue) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x100000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectionFlag.getValue()) ? View.VISIBLE : View.GONE
                        viewModelSelectionFlagVisibleValue = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSelectionFlagGetValue) ? (View.VISIBLE) : (View.GONE));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectionFlag.getValue()) ? View.GONE : View.VISIBLE
                        viewModelSelectionFlagGoneValue = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSelectionFlagGetValue) ? (View.GONE) : (View.VISIBLE));
                }
        }
        // Views are written only for blocks whose bits were dirty, so each view keeps its last
        // state when its value did not change. A true overlay value shows stopButton, overlayText
        // and overlaySubText and hides mainLayout, subLayout and titleText; false does the
        // opposite.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.buttonLeaveCancel.setVisibility(viewModelOverlayFlagVisibleValue);
            this.exitLayout.setVisibility(viewModelOverlayFlagGoneValue);
            this.containerHospitalPrevious.setVisibility(viewModelOverlayFlagGoneValue);
            this.textViewHint.setVisibility(viewModelOverlayFlagVisibleValue);
            this.textViewHospitalExerciseCountSlash.setVisibility(viewModelOverlayFlagVisibleValue);
            this.textViewHospitalExerciseCountTotal.setVisibility(viewModelOverlayFlagGoneValue);
        }
        // guideLayout and noGuideLayout are always written together from the same value, so they
        // can never both be visible after a pass.
        if ((dirtyFlags & 0xd0L) != 0) {
            this.containerButtonPause.setVisibility(viewModelGuideFlagVisibleValue);
            this.containerButtonPlay.setVisibility(viewModelGuideFlagGoneValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.containerLayout.setVisibility(viewModelErrorFlagVisibleValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.imageViewPlay.setVisibility(viewModelSelectionFlagVisibleValue);
            this.imageViewPause.setVisibility(viewModelSelectionFlagGoneValue);
        }
        // titleText takes its text from the title value here but its visibility from the overlay
        // value above. It can therefore receive a new title while hidden.
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.textViewHospitalExerciseCountTotal, viewModelWorkoutTitleGetValue);
        }
        // The guideView's visibility follows the loading value, not the guide value that drives
        // guideLayout.
        if ((dirtyFlags & 0xc4L) != 0) {
            this.guideView.setVisibility(viewModelLoadingFlagVisibleValue);
        }
    }
    // dirty flag: bits 0-5 are the view model's live data fields, bit 6 the view model, bit 7 the initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
