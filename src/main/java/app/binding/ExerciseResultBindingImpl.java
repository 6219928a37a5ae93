/*
 * Keeps eight text views of an exercise summary screen in step with eight LiveData values of an
 * ExerciseSummaryViewModel, using one bit per source in mDirtyFlags. A change reported through onFieldChange()
 * sets one bit, and a new model passed to setViewModel() sets another. executeBindings() later takes and
 * clears all bits under the lock and rebuilds only the texts whose mask matches. Slot numbers 0 to
 * 7 are shared by the updateLiveDataRegistration() calls in executeBindings(), the cases in onFieldChange() and the low flag bits, so the three must
 * always be changed together. The constructor takes its views from a component array indexed as in
 * viewIdIndexes and keeps them in final fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.viewmodel.ExerciseSummaryViewModel;
import com.rentero.exercitetv.R;
import text.StringFormat;

/**
 * Fills the inherited GuideContentBinding view fields from the component array and adds five text
 * views of its own; mViewModel, which executeBindings() reads, is held by the superclass.
 */
public class ExerciseResultBindingImpl extends GuideContentBinding  {

    /**
     * Maps layout view ids to fixed slots 9 to 37 of the component array. Slots 0 to 8 have no
     * entry here: the constructor reads slot 0 as the root layout and slots 1 to 8 as text views.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        viewIdIndexes.put(R.id.image_view_close, 9);
        viewIdIndexes.put(R.id.container, 10);
        viewIdIndexes.put(R.id.container_result, 11);
        viewIdIndexes.put(R.id.container_result_exercise, 12);
        viewIdIndexes.put(R.id.image_view_exercises, 13);
        viewIdIndexes.put(R.id.view_line_1, 14);
        viewIdIndexes.put(R.id.container_result_time, 15);
        viewIdIndexes.put(R.id.image_view_time, 16);
        viewIdIndexes.put(R.id.view_line_2, 17);
        viewIdIndexes.put(R.id.container_result_calories, 18);
        viewIdIndexes.put(R.id.image_view_calories, 19);
        viewIdIndexes.put(R.id.text_view_kcal, 20);
        viewIdIndexes.put(R.id.container_completion, 21);
        viewIdIndexes.put(R.id.image_view_completion_progress, 22);
        viewIdIndexes.put(R.id.container_accuracy, 23);
        viewIdIndexes.put(R.id.image_view_accuracy_progress, 24);
        viewIdIndexes.put(R.id.view_perfect_circle, 25);
        viewIdIndexes.put(R.id.text_view_perfect, 26);
        viewIdIndexes.put(R.id.view_good_circle, 27);
        viewIdIndexes.put(R.id.text_view_good, 28);
        viewIdIndexes.put(R.id.view_not_bad_circle, 29);
        viewIdIndexes.put(R.id.text_view_not_bad, 30);
        viewIdIndexes.put(R.id.image_view_point, 31);
        viewIdIndexes.put(R.id.text_view_you_win, 32);
        viewIdIndexes.put(R.id.text_view_points, 33);
        viewIdIndexes.put(R.id.container_button_share, 34);
        viewIdIndexes.put(R.id.image_view_button_share, 35);
        viewIdIndexes.put(R.id.text_view_button_share, 36);
        viewIdIndexes.put(R.id.container_button_see_more, 37);
    }
    /**
     * Guarded by synchronized(this) wherever it is read or written. The -1L start value is
     * overwritten with 0x200L before the constructor returns, so only bit 9 is pending at that
     * point.
     */
    public long mDirtyFlags = -1L;
    /**
     * These five text views belong to this class rather than the superclass. executeBindings() writes
     * exerciseCount into textViewScore, flagEnabled into textViewTitle and score into
     * textViewCalories. It writes the percentCompleted string into textViewCompletion and the
     * weightedPercent string into textViewTime.
     */
    public final android.widget.TextView textViewScore;
    public final android.widget.TextView textViewTitle;
    public final android.widget.TextView textViewCalories;
    public final android.widget.TextView textViewCompletion;
    public final android.widget.TextView textViewTime;

    /**
     * Passes 38, one more than the highest index (37) in viewIdIndexes, together with that table
     * to ViewDataBinding.i, and forwards the resulting array to the private constructor.
     */
    public ExerciseResultBindingImpl(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 38, null, viewIdIndexes));
    }
    /**
     * Unpacks the component array by fixed slot and hands containers, images, text views and plain
     * views to the superclass in its parameter order. The slot numbers here must agree with
     * viewIdIndexes; a mismatch can throw ClassCastException at these casts or hand the wrong view
     * to a field.
     */
    private ExerciseResultBindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // The 8 passed to super matches the eight LiveData slots 0 to 7 that executeBindings() watches and onFieldChange()
        // dispatches on.
        super(bindings, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[15]
            , (android.widget.ImageView) bindingComponents[24]
            , (android.widget.ImageView) bindingComponents[35]
            , (android.widget.ImageView) bindingComponents[19]
            , (android.widget.ImageView) bindingComponents[9]
            , (android.widget.ImageView) bindingComponents[22]
            , (android.widget.ImageView) bindingComponents[13]
            , (android.widget.ImageView) bindingComponents[31]
            , (android.widget.ImageView) bindingComponents[16]
            , (android.widget.TextView) bindingComponents[36]
            , (android.widget.TextView) bindingComponents[2]
            , (android.widget.TextView) bindingComponents[28]
            , (android.widget.TextView) bindingComponents[20]
            , (android.widget.TextView) bindingComponents[30]
            , (android.widget.TextView) bindingComponents[26]
            , (android.widget.TextView) bindingComponents[8]
            , (android.widget.TextView) bindingComponents[33]
            , (android.widget.TextView) bindingComponents[1]
            , (android.widget.TextView) bindingComponents[32]
            , (android.view.View) bindingComponents[27]
            , (android.view.View) bindingComponents[14]
            , (android.view.View) bindingComponents[17]
            , (android.view.View) bindingComponents[29]
            , (android.view.View) bindingComponents[25]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[0]).setTag(null);
        // Slots 3 to 7 hold the five text views declared in this class; being final, they can only
        // be assigned here in the constructor.
        this.textViewScore = (android.widget.TextView) bindingComponents[3];
        this.textViewScore.setTag(null);
        this.textViewTitle = (android.widget.TextView) bindingComponents[4];
        this.textViewTitle.setTag(null);
        this.textViewCalories = (android.widget.TextView) bindingComponents[5];
        this.textViewCalories.setTag(null);
        this.textViewCompletion = (android.widget.TextView) bindingComponents[6];
        this.textViewCompletion.setTag(null);
        this.textViewTime = (android.widget.TextView) bindingComponents[7];
        this.textViewTime.setTag(null);
        // These three inherited text views are also written by executeBindings(), from dateText, placeholder and
        // timeText respectively.
        this.textViewGuideBodyVisible.setTag(null);
        this.textViewGuideFinish.setTag(null);
        this.textViewGuideSkip.setTag(null);
        // Stores this binding on the root view under the R.id.dataBinding key through
        // View.setTag(int, Object).
        root.setTag(R.id.dataBinding, this);
        // Only bit 9 is marked pending, and every inner mask in executeBindings() includes 0x200. So the first
        // pass computes and writes all eight texts even with no view model set. In that case the
        // six plain texts receive null, and the two percent texts receive whatever
        // StringFormat.concat returns for a null first argument.
        synchronized(this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Runs one update pass, reading only the sources whose mask matches and writing only those
     * views. Example: after onChangeGuideViewModelScore sets 0x20, only the 0x320 blocks match.
     * Score is read and textViewCalories rewritten, while the other seven views are left as they
     * were.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen in one locked step. A change that arrives during the pass
        // therefore sets a bit in the now-cleared field and is handled by the next pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local without the lock. A setViewModel call that
        // lands during this pass still sets 0x100 after the clear above, so the next pass rereads
        // everything from the newest model.
        ExerciseSummaryViewModel guideViewModel = mViewModel;
        // Every intermediate starts as null. A null view model, a null LiveData or a null value
        // thus flows through as null rather than throwing.
        java.lang.String guideViewModelTimeTextGetValue = null;
        java.lang.String guideViewModelDateTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> guideViewModelPercentCompleted = null;
        java.lang.String guideViewModelFlagEnabledGetValue = null;
        java.lang.String stringFormatGuideViewModelWeightedPercentString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> guideViewModelExerciseCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> guideViewModelTimeText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> guideViewModelPlaceholder = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> guideViewModelFlagEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> guideViewModelDateText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> guideViewModelWeightedPercent = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> guideViewModelScore = null;
        java.lang.String stringFormatGuideViewModelPercentCompletedString = null;
        java.lang.Integer guideViewModelPlaceholderGetValue = null;
        java.lang.String guideViewModelPlaceholderGetValueToString = null;
        java.lang.Integer guideViewModelExerciseCountGetValue = null;
        java.lang.String guideViewModelExerciseCountGetValueToString = null;
        java.lang.Integer guideViewModelWeightedPercentGetValue = null;
        java.lang.String guideViewModelWeightedPercentGetValueToString = null;
        java.lang.Integer guideViewModelScoreGetValue = null;
        java.lang.String guideViewModelScoreGetValueToString = null;
        java.lang.Integer guideViewModelPercentCompletedGetValue = null;
        java.lang.String guideViewModelPercentCompletedGetValueToString = null;

        // 0x3ff covers all ten flag bits, so this outer check skips all reads only when nothing is
        // pending. Each inner mask is one source bit plus 0x300 (new view model or first bind).
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: 0x301 matches a timeText change (0x1), a new view model (0x100) or the
            // first bind (0x200). It does not match a score change, because 0x20 & 0x301 is 0.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (guideViewModel != null) {
                        // read guideViewModel.timeText
                        guideViewModelTimeText = (androidx.lifecycle.MutableLiveData<java.lang.String>) guideViewModel.timeLive.getValue();
                    }
                    // Slot 0 here is the same localFieldId that onFieldChange() maps back to
                    // onChangeGuideViewModelTimeText. It is passed even when
                    // guideViewModelTimeText is null.
                    updateLiveDataRegistration(0, guideViewModelTimeText);


                    if (guideViewModelTimeText != null) {
                        // read guideViewModel.timeText.getValue()
                        guideViewModelTimeTextGetValue = guideViewModelTimeText.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (guideViewModel != null) {
                        // read guideViewModel.placeholder
                        guideViewModelPlaceholder = (androidx.lifecycle.MutableLiveData<java.lang.Integer>) guideViewModel.placeholder.getValue();
                    }
                    // Slot 1 pairs with case 1 in onFieldChange() and with bit 0x2 set by
                    // onChangeGuideViewModelPlaceholder.
                    updateLiveDataRegistration(1, guideViewModelPlaceholder);


                    if (guideViewModelPlaceholder != null) {
                        // read guideViewModel.placeholder.getValue()
                        guideViewModelPlaceholderGetValue = guideViewModelPlaceholder.getValue();
                    }


                    // toString runs only on a non-null Integer, so a missing placeholder value
                    // leaves the string null instead of throwing.
                    if (guideViewModelPlaceholderGetValue != null) {
                        // read guideViewModel.placeholder.getValue().toString()
                        guideViewModelPlaceholderGetValueToString = guideViewModelPlaceholderGetValue.toString();
                    }
            }
            // Slot 2 and bit 0x4: the exerciseCount value ends up as text in textViewScore.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (guideViewModel != null) {
                        // read guideViewModel.exerciseCount
                        guideViewModelExerciseCount = (androidx.lifecycle.MutableLiveData<java.lang.Integer>) guideViewModel.exerciseCount.getValue();
                    }
                    updateLiveDataRegistration(2, guideViewModelExerciseCount);


                    if (guideViewModelExerciseCount != null) {
                        // read guideViewModel.exerciseCount.getValue()
                        guideViewModelExerciseCountGetValue = guideViewModelExerciseCount.getValue();
                    }


                    if (guideViewModelExerciseCountGetValue != null) {
                        // read guideViewModel.exerciseCount.getValue().toString()
                        guideViewModelExerciseCountGetValueToString = guideViewModelExerciseCountGetValue.toString();
                    }
            }
            // Slot 3 and bit 0x8: dateText is a String source and reaches textViewGuideBodyVisible
            // without conversion.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (guideViewModel != null) {
                        // read guideViewModel.dateText
                        guideViewModelDateText = (androidx.lifecycle.MutableLiveData<java.lang.String>) guideViewModel.dateText.getValue();
                    }
                    updateLiveDataRegistration(3, guideViewModelDateText);


                    if (guideViewModelDateText != null) {
                        // read guideViewModel.dateText.getValue()
                        guideViewModelDateTextGetValue = guideViewModelDateText.getValue();
                    }
            }
            // Slot 4 and bit 0x10: weightedPercent is turned into text and joined with "%" for
            // textViewTime.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (guideViewModel != null) {
                        // read guideViewModel.weightedPercent
                        guideViewModelWeightedPercent = (androidx.lifecycle.MutableLiveData<java.lang.Integer>) guideViewModel.weightedPercent.getValue();
                    }
                    updateLiveDataRegistration(4, guideViewModelWeightedPercent);


                    if (guideViewModelWeightedPercent != null) {
                        // read guideViewModel.weightedPercent.getValue()
                        guideViewModelWeightedPercentGetValue = guideViewModelWeightedPercent.getValue();
                    }


                    // Example: a weightedPercent of 42 becomes "42" here and is then passed with
                    // "%" to StringFormat.concat. When the value, the LiveData or the view model
                    // is null, concat receives null as its first argument, since the call below
                    // runs unconditionally inside this block.
                    if (guideViewModelWeightedPercentGetValue != null) {
                        // read guideViewModel.weightedPercent.getValue().toString()
                        guideViewModelWeightedPercentGetValueToString = guideViewModelWeightedPercentGetValue.toString();
                    }


                    // read StringFormat.concat(guideViewModel.weightedPercent.getValue().toString(), "%")
                    stringFormatGuideViewModelWeightedPercentString = StringFormat.concat(guideViewModelWeightedPercentGetValueToString, "%");
            }
            // Slot 5 and bit 0x20: score is converted with toString and shown in textViewCalories.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (guideViewModel != null) {
                        // read guideViewModel.score
                        guideViewModelScore = (androidx.lifecycle.MutableLiveData<java.lang.Integer>) guideViewModel.scoreLive.getValue();
                    }
                    updateLiveDataRegistration(5, guideViewModelScore);


                    if (guideViewModelScore != null) {
                        // read guideViewModel.score.getValue()
                        guideViewModelScoreGetValue = guideViewModelScore.getValue();
                    }


                    if (guideViewModelScoreGetValue != null) {
                        // read guideViewModel.score.getValue().toString()
                        guideViewModelScoreGetValueToString = guideViewModelScoreGetValue.toString();
                    }
            }
            // Slot 6 and bit 0x40: flagEnabled is a String source and goes straight to
            // textViewTitle.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (guideViewModel != null) {
                        // read guideViewModel.flagEnabled
                        guideViewModelFlagEnabled = (androidx.lifecycle.MutableLiveData<java.lang.String>) guideViewModel.flagEnabled.getValue();
                    }
                    updateLiveDataRegistration(6, guideViewModelFlagEnabled);


                    if (guideViewModelFlagEnabled != null) {
                        // read guideViewModel.flagEnabled.getValue()
                        guideViewModelFlagEnabledGetValue = guideViewModelFlagEnabled.getValue();
                    }
            }
            // Slot 7 and bit 0x80: percentCompleted gets the same toString and "%" treatment as
            // weightedPercent, this time for textViewCompletion.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (guideViewModel != null) {
                        // read guideViewModel.percentCompleted
                        guideViewModelPercentCompleted = (androidx.lifecycle.MutableLiveData<java.lang.Integer>) guideViewModel.percentCompleted.getValue();
                    }
                    updateLiveDataRegistration(7, guideViewModelPercentCompleted);


                    if (guideViewModelPercentCompleted != null) {
                        // read guideViewModel.percentCompleted.getValue()
                        guideViewModelPercentCompletedGetValue = guideViewModelPercentCompleted.getValue();
                    }


                    if (guideViewModelPercentCompletedGetValue != null) {
                        // read guideViewModel.percentCompleted.getValue().toString()
                        guideViewModelPercentCompletedGetValueToString = guideViewModelPercentCompletedGetValue.toString();
                    }


                    // read StringFormat.concat(guideViewModel.percentCompleted.getValue().toString(), "%")
                    stringFormatGuideViewModelPercentCompletedString = StringFormat.concat(guideViewModelPercentCompletedGetValueToString, "%");
            }
        }
        // The writes repeat the masks used for the reads, so a view is written only on a pass that
        // also recomputed its value. Writing on any other pass would overwrite the view with the
        // null its local starts with.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewScore, guideViewModelExerciseCountGetValueToString);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, guideViewModelFlagEnabledGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCalories, guideViewModelScoreGetValueToString);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCompletion, stringFormatGuideViewModelPercentCompletedString);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTime, stringFormatGuideViewModelWeightedPercentString);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewGuideBodyVisible, guideViewModelDateTextGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewGuideFinish, guideViewModelPlaceholderGetValueToString);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewGuideSkip, guideViewModelTimeTextGetValue);
        }
    }

    /**
     * Dispatches a change report by localFieldId, which is the slot number given to updateLiveDataRegistration() in executeBindings().
     * Each case casts the object to LiveData of that source's element type. Ids outside 0 to 7
     * return false and mark nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGuideViewModelTimeText((LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeGuideViewModelPlaceholder((LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeGuideViewModelExerciseCount((LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeGuideViewModelDateText((LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeGuideViewModelWeightedPercent((LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeGuideViewModelScore((LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeGuideViewModelFlagEnabled((LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeGuideViewModelPercentCompleted((LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the source bit and returns true; any other fieldId returns false and
     * leaves mDirtyFlags untouched. The seven handlers below follow the same rule, each with its
     * own bit.
     */
    private boolean onChangeGuideViewModelTimeText(LiveData<java.lang.String> GuideViewModelTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuideViewModelPlaceholder(LiveData<java.lang.Integer> GuideViewModelPlaceholder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuideViewModelExerciseCount(LiveData<java.lang.Integer> GuideViewModelExerciseCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuideViewModelDateText(LiveData<java.lang.String> GuideViewModelDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuideViewModelWeightedPercent(LiveData<java.lang.Integer> GuideViewModelWeightedPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuideViewModelScore(LiveData<java.lang.Integer> GuideViewModelScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuideViewModelFlagEnabled(LiveData<java.lang.String> GuideViewModelFlagEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is the highest per-source bit; bits 0x100 and 0x200 are already taken, and every
     * mask in executeBindings() is built from them.
     */
    private boolean onChangeGuideViewModelPercentCompleted(LiveData<java.lang.Integer> GuideViewModelPercentCompleted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reports whether any bit is pending, read under the same lock as the writers. Nothing is
     * cleared here, so it stays true until executeBindings() runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.rentero.mobile.BR.viewModel == variableId) {
            setViewModel((ExerciseSummaryViewModel) variable);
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
     * The new model is stored before 0x100 is set. The next executeBindings pass, which reads mViewModel
     * and finds 0x100 in every mask, then recomputes all eight texts from it. Passing null is
     * accepted, and the next pass writes the null-derived values.
     */
    @Override
    public void setViewModel(ExerciseSummaryViewModel GuideViewModel) {
        this.mViewModel = GuideViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): guideViewModel.timeText
        flag 1 (0x2L): guideViewModel.placeholder
        flag 2 (0x4L): guideViewModel.exerciseCount
        flag 3 (0x8L): guideViewModel.dateText
        flag 4 (0x10L): guideViewModel.weightedPercent
        flag 5 (0x20L): guideViewModel.score
        flag 6 (0x40L): guideViewModel.flagEnabled
        flag 7 (0x80L): guideViewModel.percentCompleted
        flag 8 (0x100L): guideViewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
