/*
 * Mirrors the rest-time title binding: four LiveData from an ExerciseVideoViewModel (exercise
 * name, subtitle, exercise name text and ready flag) drive the text and visibility of a title
 * container, a body container and three text views. Changes only raise bits in dirtyFlags and call
 * requestRebind(). executeBindings takes and zeroes the bits under the lock, refreshes only the observers and
 * views those bits select, and re-registers each LiveData it reads. Bits 0x1 to 0x8 are the four
 * LiveData, 0x10 a new view model and 0x20 a full rebind, and every mask includes the last two.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.viewmodel.ExerciseVideoViewModel;
import com.rentero.exercitetv.R;

public class RestTimeBindingAltImpl extends TitleBinding  {

    /**
     * Id table for the two views found by id; their slots 6 and 7 must match the indices cast in
     * the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_rest_time_next_exercise_title, 6);
        sViewsWithIds.put(R.id.text_view_rest_time_title, 7);
    }

    /**
     * Pending-change bits guarded by this object's monitor. The -1 start value is overwritten with
     * 0x20 before the constructor finishes.
     */
    public long dirtyFlags = -1L;

    public RestTimeBindingAltImpl(
            final DataBindingComponent bindingComponent,
            final View root
    ) {
        // Eight is the bindings array size, covering slots 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private RestTimeBindingAltImpl(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // Passes 4 observed local fields, one per LiveData registration id 0 to 3.
        super(bindingComponent, root, 4, ((ConstraintLayout) bindings[3]),
                ((ConstraintLayout) bindings[1]),
                ((TextView) bindings[6]),
                ((TextView) bindings[7]),
                ((TextView) bindings[2]),
                ((TextView) bindings[4]),
                ((TextView) bindings[5]));
        this.containerTitle.setTag(null);
        this.containerBody.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textViewTitle.setTag(null);
        this.textViewSubtitle.setTag(null);
        this.textViewDescription.setTag(null);

        // Attaches this binding to root under R.id.dataBinding so it can be retrieved from the
        // view.
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Only 0x20 starts out set; because every mask contains it, the first executeBindings
            // does a complete bind.
            dirtyFlags = 0x20L;
        }

        requestRebind();
    }

    /**
     * True whenever at least one dirty bit is waiting, checked under the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20L;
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
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        String textViewDescriptionTextViewGetExerciseName = null;
        int visibilityExerciseNameText = 0;
        String textViewSubtitleTextViewGetSubtitleValue = null;
        boolean flagValue = false;
        long dirtyFlagsValue;

        // Copying and zeroing in the same locked block means any bit raised during the view
        // updates below stays set for the next pass rather than being wiped.
        synchronized (this) {
            dirtyFlagsValue = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Captured once, so a concurrent setViewModel cannot mix two models inside one pass. With
        // a null model every LiveData stays null: registrations are dropped and both visibility
        // results come out GONE.
        final ExerciseVideoViewModel viewModelValue = mViewModel;

        boolean textViewSubtitleTextViewGetSubtitleEmptyValue = false;
        LiveData<Boolean> viewModelReadyFlagValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelReadyFlag = false;
        String exerciseNameTextValue = null;
        Boolean viewModelReadyFlagValueValue = null;
        LiveData<String> textViewSubtitleTextViewGetSubtitle = null;
        int visibilityReadyFlag = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelExerciseNameTextText = false;
        // If none of the low six bits is set, the fetch phase is skipped entirely.
        if ((dirtyFlagsValue & 0x3fL) != 0) {
            // 0x31 = full rebind, new model or exercise-name change; only textViewDescription uses
            // this value.
            if ((dirtyFlagsValue & 0x31L) != 0) {
                LiveData<String> exerciseNameValue = null;
                if (viewModelValue != null) {
                    exerciseNameValue = viewModelValue.getExerciseName();
                }
                // Id 0 routes later changes of this LiveData to case 0 in onFieldChange; a null
                // argument removes the previous registration.
                updateLiveDataRegistration(0, exerciseNameValue);
                if (exerciseNameValue != null) {
                    textViewDescriptionTextViewGetExerciseName = exerciseNameValue.getValue();
                }
            }
            // 0x32 = full rebind, new model or subtitle change; the value ends up on
            // textViewTitle.
            if ((dirtyFlagsValue & 0x32L) != 0) {
                if (viewModelValue != null) {
                    textViewSubtitleTextViewGetSubtitle = viewModelValue.getSubtitle();
                }
                updateLiveDataRegistration(1, textViewSubtitleTextViewGetSubtitle);
                if (textViewSubtitleTextViewGetSubtitle != null) {
                    textViewSubtitleTextViewGetSubtitleValue = textViewSubtitleTextViewGetSubtitle.getValue();
                }
            }
            // 0x36 also holds 0x2 because title visibility needs the subtitle too. Example: a
            // change to the exercise name text sets 0x4, so 0x36 and 0x34 match while 0x31 and
            // 0x32 do not.
            if ((dirtyFlagsValue & 0x36L) != 0) {
                LiveData<String> exerciseNameTextValueLiveData = null;
                if (viewModelValue != null) {
                    exerciseNameTextValueLiveData = viewModelValue.getExerciseNameText();
                }
                updateLiveDataRegistration(2, exerciseNameTextValueLiveData);
                if (exerciseNameTextValueLiveData != null) {
                    exerciseNameTextValue = exerciseNameTextValueLiveData.getValue();
                }
                // The long name holds the result of TextUtils.isEmpty, which is true for both null
                // and "".
                androidxDatabindingViewDataBindingSafeUnboxViewModelExerciseNameTextText = TextUtils.isEmpty(exerciseNameTextValue);
                if ((dirtyFlagsValue & 0x36L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelExerciseNameTextText) {
                        // The else branch sets 0x100, marking a non-empty name text; the subtitle
                        // check further down keys on that bit.
                        dirtyFlagsValue |= 0x200L;
                    } else {
                        dirtyFlagsValue |= 0x100L;
                    }
                }
            }
            // 0x38 = full rebind, new model or ready-flag change.
            if ((dirtyFlagsValue & 0x38L) != 0) {
                if (viewModelValue != null) {
                    viewModelReadyFlagValue = viewModelValue.getReadyFlag();
                }
                updateLiveDataRegistration(3, viewModelReadyFlagValue);
                if (viewModelReadyFlagValue != null) {
                    viewModelReadyFlagValueValue = viewModelReadyFlagValue.getValue();
                }
                // A null Boolean unboxes to false here, so an unset flag hides the containers.
                androidxDatabindingViewDataBindingSafeUnboxViewModelReadyFlag = ViewDataBinding.safeUnbox(viewModelReadyFlagValueValue);
                if ((dirtyFlagsValue & 0x38L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelReadyFlag) {
                        dirtyFlagsValue |= 0x800L;
                    } else {
                        dirtyFlagsValue |= 0x400L;
                    }
                }
                visibilityReadyFlag = androidxDatabindingViewDataBindingSafeUnboxViewModelReadyFlag ? View.VISIBLE : View.GONE;
            }
        }
        // Entered only with a non-empty exercise name text. The subtitle is then fetched again,
        // because it alone decides visibility; when the name text is empty, flagValue is true
        // regardless.
        if ((dirtyFlagsValue & 0x100L) != 0) {
            if (viewModelValue != null) {
                textViewSubtitleTextViewGetSubtitle = viewModelValue.getSubtitle();
            }
            updateLiveDataRegistration(1, textViewSubtitleTextViewGetSubtitle);
            if (textViewSubtitleTextViewGetSubtitle != null) {
                textViewSubtitleTextViewGetSubtitleValue = textViewSubtitleTextViewGetSubtitle.getValue();
            }
            textViewSubtitleTextViewGetSubtitleEmptyValue = TextUtils.isEmpty(textViewSubtitleTextViewGetSubtitleValue);
        }
        if ((dirtyFlagsValue & 0x36L) != 0) {
            // True hides both text views. Example: name text "" with subtitle "Next" gives true ||
            // false = true, so both go GONE; two non-empty strings give false and VISIBLE.
            flagValue = androidxDatabindingViewDataBindingSafeUnboxViewModelExerciseNameTextText || textViewSubtitleTextViewGetSubtitleEmptyValue;
            if ((dirtyFlagsValue & 0x36L) != 0) {
                if (flagValue) {
                    dirtyFlagsValue |= 0x80L;
                } else {
                    dirtyFlagsValue |= 0x40L;
                }
            }
            visibilityExerciseNameText = flagValue ? View.GONE : View.VISIBLE;
        }

        // The title and body containers are shown or hidden together by the ready flag.
        if ((dirtyFlagsValue & 0x38L) != 0) {
            this.containerTitle.setVisibility(visibilityReadyFlag);
            this.containerBody.setVisibility(visibilityReadyFlag);
        }
        // The subtitle string is handed with textViewTitle, not textViewSubtitle.
        if ((dirtyFlagsValue & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textViewTitle, textViewSubtitleTextViewGetSubtitleValue);
        }
        if ((dirtyFlagsValue & 0x36L) != 0) {
            this.textViewTitle.setVisibility(visibilityExerciseNameText);
            this.textViewSubtitle.setVisibility(visibilityExerciseNameText);
        }
        // 0x34 omits 0x2, so this text is refreshed on name-text, model or full-rebind changes but
        // not on a subtitle change alone.
        if ((dirtyFlagsValue & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textViewSubtitle, exerciseNameTextValue);
        }
        if ((dirtyFlagsValue & 0x31L) != 0) {
            // The exercise name goes with textViewDescription whenever 0x31 matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textViewDescription, textViewDescriptionTextViewGetExerciseName);
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        // Each registration id raises its own bit: 0 gives 0x1, 1 gives 0x2, 2 gives 0x4, 3 gives
        // 0x8. Only fieldId 0 counts and returns true, which requests a rebind; unknown ids fall
        // through to false.
        switch (localFieldId) {
            case 0:
                final LiveData<String> exerciseNameLiveData = (LiveData<String>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                final LiveData<String> subtitleLiveData = (LiveData<String>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                final LiveData<String> exerciseNameTextLiveData = (LiveData<String>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                final LiveData<Boolean> readyFlagLiveData = (LiveData<Boolean>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void setViewModel(final ExerciseVideoViewModel viewModelValue) {
        // Stores the model and flags 0x10, which matches every mask, so the next pass re-fetches
        // and re-registers all four LiveData. Property id 2 is then reported to listeners and requestRebind()
        // is called.
        this.mViewModel = viewModelValue;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
