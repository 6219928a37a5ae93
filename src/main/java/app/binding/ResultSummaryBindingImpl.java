/*
 * Binds a result summary layout of twelve text and image views. VIEW_ID_MAP gives the view IDs
 * slots 1 to 12, the public constructor gets a 13-entry array from mapBindings(), and the private
 * constructor casts those slots into the parent's parameters. dirtyFlags, guarded by this object's
 * lock, is the only mutable state; executeBindings() clears it and hasPendingBindings() tests it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rentero.exercitetv.R;

public class ResultSummaryBindingImpl extends ResultSummaryBinding {
    /**
     * Slots 1 to 12 must line up with the indices cast in the private constructor. Slot 0 has no
     * entry; it is read as the outer ConstraintLayout and has its tag cleared.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_ID_MAP.put(R.id.text_view_date_time, 1);
        VIEW_ID_MAP.put(R.id.text_view_video_title, 2);
        VIEW_ID_MAP.put(R.id.image_view_completion_progress, 3);
        VIEW_ID_MAP.put(R.id.text_view_completion, 4);
        VIEW_ID_MAP.put(R.id.text_view_completion_unit, 5);
        VIEW_ID_MAP.put(R.id.image_view_accuracy_progress, 6);
        VIEW_ID_MAP.put(R.id.text_view_accuracy, 7);
        VIEW_ID_MAP.put(R.id.text_view_accuracy_unit, 8);
        VIEW_ID_MAP.put(R.id.text_view_exercises, 9);
        VIEW_ID_MAP.put(R.id.text_view_calories, 10);
        VIEW_ID_MAP.put(R.id.text_view_time, 11);
        VIEW_ID_MAP.put(R.id.text_view_point, 12);
    }

    public ResultSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The private constructor reads indices 0 through 12, which matches the 13 passed here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_ID_MAP));
    }

    // The layout's views are mapped once and handed on to the super constructor.
    private ResultSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order decides the sequence, so slots come interleaved. For
        // example, slot 6 (accuracy progress image) is passed first and slot 3 (completion
        // progress image) second. A wrong index fails with a ClassCastException, or lands a view
        // in the wrong field when the types agree.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (ImageView) bindings[3], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[9], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The flag is set to 1 under the lock before requestRebind() runs, so hasPendingBindings() reports pending work
            // straight after construction.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears every bit without writing to any view. hasPendingBindings() then returns false until something
            // sets a bit.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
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
        // onFieldChange() always returns false, so no change report sets a dirty bit in this binding.
        return false;
    }
}
