/*
 * Binds the exercise progress layout to ExerciseProgressBinding. A static table gives fifteen
 * child view IDs slots 1 to 15, the public constructor gets a 16-entry array from mapBindings(), and the
 * private constructor casts each slot into the parent's typed parameter list. dirtyFlags is the
 * only mutable state, and every read and write of it holds this object's lock. executeBindings() clears it and
 * hasPendingBindings() reports whether any bit is set.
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

public class ExerciseProgressBindingImpl extends ExerciseProgressBinding {
    /**
     * The slot numbers are the indices the private constructor casts. If you change one here,
     * change its cast too, or a view lands in the wrong field or a ClassCastException follows.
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

    public ExerciseProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The private constructor reads indices 0 through 15, which matches the 16 passed here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, VIEW_ID_MAP));
    }

    // The layout's views are mapped once and handed on to the super constructor.
    private ExerciseProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 has no VIEW_ID_MAP entry and becomes containerRoot. For example, slot 4 is cast
        // to Button for buttonCount, and slot 5 to CircularProgressIndicator for circleProgress.
        super(bindingComponent, root, 0, (Button) bindings[4], (CircularProgressIndicator) bindings[5], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[0], (ImageView) bindings[15], (ImageView) bindings[12], (ImageView) bindings[14], (ImageView) bindings[6], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.containerRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The flag starts at 2, not 1, and is set under the lock before requestRebind() runs, so hasPendingBindings()
            // returns true straight after construction.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears every bit and writes no view, so hasPendingBindings() returns false until a bit is set again.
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
                // Any nonzero value counts as pending, whichever bit is set.
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public void setViewModel(ExerciseViewModel Model) {
        this.mViewModel = Model;
    }
}
