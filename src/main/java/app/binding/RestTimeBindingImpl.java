/*
 * Keeps a rest-time screen's title and body views in step with four LiveData values of an
 * ExerciseVideoViewModel: exercise name, subtitle, exercise name text and a ready flag.
 * setViewModel and onFieldChange only set bits in dirtyFlags and then call requestRebind(). executeBindings
 * later takes and clears those bits under the object lock, re-reads only the values whose bits are
 * set, re-registers their observers and pushes text and visibility to the views. Bits 0x1 to 0x8
 * mark the four LiveData, 0x10 a new view model and 0x20 a full rebind, so every mask tested
 * includes 0x10 and 0x20.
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

public class RestTimeBindingImpl extends TitleBinding  {

    /**
     * Maps the two views that are reached by id to slots 6 and 7 of the eight-slot bindings array
     * that the private constructor casts from. The slot numbers must match the indices used in
     * those casts.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_rest_time_next_exercise_title, 6);
        sViewsWithIds.put(R.id.text_view_rest_time_title, 7);
    }

    /**
     * Pending-change bits, always read and written under synchronized(this); any non-zero value
     * means executeBindings still has work to do. The -1 initializer is replaced by 0x20 before
     * the constructor returns.
     */
    public long dirtyFlags = -1L;

    public RestTimeBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root
    ) {
        // Builds the eight-entry bindings array from root and the id table above, then hands it to
        // the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private RestTimeBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // The 4 is the number of observed local fields. It matches the registration ids 0 to 3 in
        // executeBindings and the four cases in onFieldChange.
        super(
                bindingComponent,
                root,
                4,
                ((ConstraintLayout) bindings[3]),
                ((ConstraintLayout) bindings[1]),
                ((TextView) bindings[6]),
                ((TextView) bindings[7]),
                ((TextView) bindings[2]),
                ((TextView) bindings[4]),
                ((TextView) bindings[5])
        );

        containerTitle.setTag(null);
        containerBody.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        textViewTitle.setTag(null);
        textViewSubtitle.setTag(null);
        textViewDescription.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding so that it can be found
        // again from the view.
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // 0x20 is part of every mask in executeBindings, so the first pass fetches all four
            // LiveData, registers them and sets every view.
            dirtyFlags = 0x20L;
        }

        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, reading under the same lock that the writers use.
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
        int visibilityExerciseNameText = 0;
        String textViewDescriptionTextViewGetExerciseName = null;
        long dirtyFlagsValue;

        // Snapshot and clear in one locked step, so a change flagged while the views are being
        // updated lands in a fresh dirtyFlags and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlagsValue = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Read once so that every block below works on the same view model. A null view model
        // leaves every LiveData null, which drops the old registrations and hides both containers
        // and both text views.
        final ExerciseVideoViewModel viewModelValue = mViewModel;

        boolean isExerciseEmptyValue = false;
        String exerciseNameTextValue = null;
        LiveData<String> textViewSubtitleTextViewGetSubtitle = null;
        LiveData<Boolean> viewModelReadyFlagValue = null;
        String textViewSubtitleTextViewGetSubtitleValue = null;
        Boolean viewModelReadyFlagValueValue = null;

        int visibilityReadyFlag = 0;

        boolean isTitleEmptyValue = false;

        // 0x3f covers the four LiveData bits plus 0x10 and 0x20; when none of them is set, the
        // whole fetch phase is skipped.
        if ((dirtyFlagsValue & 0x3fL) != 0) {
            // 0x31 means an exercise-name change, a new view model or a full rebind; the value
            // read here feeds only textViewDescription.
            if ((dirtyFlagsValue & 0x31L) != 0) {
                LiveData<String> exerciseNameValue = null;
                if (viewModelValue != null) {
                    exerciseNameValue = viewModelValue.getExerciseName();
                }
                // Registering under id 0 ties this LiveData to case 0 of onFieldChange; passing
                // null drops whatever was registered under that id before.
                updateLiveDataRegistration(0, exerciseNameValue);
                if (exerciseNameValue != null) {
                    textViewDescriptionTextViewGetExerciseName = exerciseNameValue.getValue();
                }
            }
            // 0x32 means a subtitle change, a new view model or a full rebind; the subtitle value
            // goes to textViewTitle further down.
            if ((dirtyFlagsValue & 0x32L) != 0) {
                if (viewModelValue != null) {
                    textViewSubtitleTextViewGetSubtitle = viewModelValue.getSubtitle();
                }
                updateLiveDataRegistration(1, textViewSubtitleTextViewGetSubtitle);
                if (textViewSubtitleTextViewGetSubtitle != null) {
                    textViewSubtitleTextViewGetSubtitleValue = textViewSubtitleTextViewGetSubtitle.getValue();
                }
            }
            // 0x36 includes the subtitle bit 0x2 as well as 0x4, because the title visibility
            // depends on both strings. Example: a subtitle change sets only 0x2, so 0x32 and 0x36
            // match but 0x31 and 0x34 do not.
            if ((dirtyFlagsValue & 0x36L) != 0) {
                LiveData<String> exerciseNameTextValueLiveData = null;
                if (viewModelValue != null) {
                    exerciseNameTextValueLiveData = viewModelValue.getExerciseNameText();
                }
                updateLiveDataRegistration(2, exerciseNameTextValueLiveData);
                if (exerciseNameTextValueLiveData != null) {
                    exerciseNameTextValue = exerciseNameTextValueLiveData.getValue();
                }
                // TextUtils.isEmpty counts both null and "" as empty, so a missing LiveData or an
                // unset value hides the two text views.
                isExerciseEmptyValue = TextUtils.isEmpty(exerciseNameTextValue);
                if ((dirtyFlagsValue & 0x36L) != 0) {
                    if (isExerciseEmptyValue) {
                        // 0x100 is set only when the exercise name text is non-empty; it is the
                        // bit that makes the block below check the subtitle as well.
                        dirtyFlagsValue |= 0x200L;
                    } else {
                        dirtyFlagsValue |= 0x100L;
                    }
                }
            }
            // 0x38 means a ready-flag change, a new view model or a full rebind.
            if ((dirtyFlagsValue & 0x38L) != 0) {
                if (viewModelValue != null) {
                    viewModelReadyFlagValue = viewModelValue.getReadyFlag();
                }
                updateLiveDataRegistration(3, viewModelReadyFlagValue);
                if (viewModelReadyFlagValue != null) {
                    viewModelReadyFlagValueValue = viewModelReadyFlagValue.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing or unset ready flag
                // makes both containers GONE.
                final boolean androidxDatabindingViewDataBindingSafeUnboxViewModelReadyFlagValueValue = ViewDataBinding.safeUnbox(viewModelReadyFlagValueValue);
                if ((dirtyFlagsValue & 0x38L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelReadyFlagValueValue) {
                        dirtyFlagsValue |= 0x800L;
                    } else {
                        dirtyFlagsValue |= 0x400L;
                    }
                }
                visibilityReadyFlag = androidxDatabindingViewDataBindingSafeUnboxViewModelReadyFlagValueValue ? View.VISIBLE : View.GONE;
            }
        }

        // Runs only when the exercise name text is non-empty, because only then does visibility
        // hinge on the subtitle, so the subtitle is read again here. When the name text is empty,
        // the OR below is already true and isTitleEmptyValue can stay false.
        if ((dirtyFlagsValue & 0x100L) != 0) {
            if (viewModelValue != null) {
                textViewSubtitleTextViewGetSubtitle = viewModelValue.getSubtitle();
            }
            updateLiveDataRegistration(1, textViewSubtitleTextViewGetSubtitle);
            if (textViewSubtitleTextViewGetSubtitle != null) {
                textViewSubtitleTextViewGetSubtitleValue = textViewSubtitleTextViewGetSubtitle.getValue();
            }
            isTitleEmptyValue = TextUtils.isEmpty(textViewSubtitleTextViewGetSubtitleValue);
        }

        if ((dirtyFlagsValue & 0x36L) != 0) {
            // Despite its name, true here means hide. Example: name text "Squat" with subtitle ""
            // gives false || true = true, so both text views go GONE; two non-empty strings give
            // VISIBLE.
            final boolean isTitleVisibleValue = isExerciseEmptyValue || isTitleEmptyValue;
            if ((dirtyFlagsValue & 0x36L) != 0) {
                if (isTitleVisibleValue) {
                    dirtyFlagsValue |= 0x80L;
                } else {
                    dirtyFlagsValue |= 0x40L;
                }
            }
            visibilityExerciseNameText = isTitleVisibleValue ? View.GONE : View.VISIBLE;
        }

        // Both containers always share the one visibility derived from the ready flag.
        if ((dirtyFlagsValue & 0x38L) != 0) {
            containerTitle.setVisibility(visibilityReadyFlag);
            containerBody.setVisibility(visibilityReadyFlag);
        }
        if ((dirtyFlagsValue & 0x32L) != 0) {
            // textViewTitle receives the subtitle value, not a title string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textViewTitle, textViewSubtitleTextViewGetSubtitleValue);
        }
        if ((dirtyFlagsValue & 0x36L) != 0) {
            textViewTitle.setVisibility(visibilityExerciseNameText);
            textViewSubtitle.setVisibility(visibilityExerciseNameText);
        }
        // 0x34 leaves out the subtitle bit, so a subtitle change alone re-evaluates visibility but
        // does not touch textViewSubtitle's text.
        if ((dirtyFlagsValue & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textViewSubtitle, exerciseNameTextValue);
        }
        if ((dirtyFlagsValue & 0x31L) != 0) {
            // textViewDescription is handed the exercise name, refreshed only when 0x31 matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textViewDescription, textViewDescriptionTextViewGetExerciseName);
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        // Maps each registration id to its dirty bit (0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8). It
        // returns true only for fieldId 0, and a true result is what asks for a rebind; any other
        // id returns false and sets no bit.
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
        // Only flags the change. The new model's LiveData are fetched and registered on the next
        // executeBindings, where 0x10 matches every mask. notifyPropertyChanged(2) reports
        // property id 2 to listeners before requestRebind() runs.
        this.mViewModel = viewModelValue;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
