/*
 * Binds the exercise progress layout to ExerciseProgressBinding, using the same slot table, casts
 * and flag handling as ExerciseProgressBindingImpl. Fifteen child view IDs get slots 1 to 15, mapBindings()
 * returns a 16-entry array, and the private constructor casts each slot into the parent's typed
 * parameters, with slot 0 becoming containerRoot. dirtyFlags is the only mutable state, and it is
 * always accessed under this object's lock.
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

import app.exercise.ExerciseViewModel;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.rentero.exercitetv.R;

public class ExerciseProgressBindingImplAlt extends ExerciseProgressBinding {
    /**
     * Each slot here must equal the index cast in the private constructor. Otherwise a view goes
     * to the wrong field, or the cast throws a ClassCastException.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_ID_MAP.put(R.id.text_view_exercise_name, 1);
        VIEW_ID_MAP.put(R.id.container_count, 2);
        VIEW_ID_MAP.put(R.id.container_ai_count, 3);
        VIEW_ID_MAP.put(R.id.button_count, 4);
        VIEW_ID_MAP.put(R.id.circle_progress, 5);
        VIEW_ID_MAP.put(R.id.image_view_no_ai, 6);
        VIEW_ID_MAP.put(R.id.container_combo, 7);
        VIEW_ID_MAP.put(R.id.text_view_combo, 8);
        VIEW_ID_MAP.put(R.id.text_view_combo_text, 9);
        VIEW_ID_MAP.put(R.id.container_direction, 10);
        VIEW_ID_MAP.put(R.id.container_direction_left, 11);
        VIEW_ID_MAP.put(R.id.image_view_guide_left, 12);
        VIEW_ID_MAP.put(R.id.container_direction_right, 13);
        VIEW_ID_MAP.put(R.id.image_view_guide_right, 14);
        VIEW_ID_MAP.put(R.id.image_view_animation, 15);
    }

    public ExerciseProgressBindingImplAlt(DataBindingComponent bindingComponent, View root) {
        // The private constructor reads indices 0 through 15, which matches the 16 passed here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, VIEW_ID_MAP));
    }

    // The layout's views are mapped once and handed on to the super constructor.
    private ExerciseProgressBindingImplAlt(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, slot 3 becomes containerAiCount,
        // slot 7 containerCombo and slot 2 containerCount, all of type ConstraintLayout, so a
        // mixed-up index would still compile.
        super(bindingComponent, root, 0, (Button) bindings[4], (CircularProgressIndicator) bindings[5], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[0], (ImageView) bindings[15], (ImageView) bindings[12], (ImageView) bindings[14], (ImageView) bindings[6], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.containerRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The flag starts at 2 and is set under the lock before requestRebind() runs, so hasPendingBindings() returns true
            // right after construction.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flags and touches no view; hasPendingBindings() is false afterwards until a bit is set.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2;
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Always false, so no change report marks this binding dirty.
        return false;
    }

    @Override
    public void setViewModel(ExerciseViewModel Model) {
        this.mViewModel = Model;
    }
}
