/*
 * Binds a compact result layout of eight text views: date/time, video title, exercises, calories,
 * time, completion, accuracy and point. VIEW_ID_MAP gives them slots 1 to 8, the public
 * constructor gets a 9-entry array from mapBindings(), and the private constructor casts those slots into
 * the parent's constructor. dirtyFlags, locked on this object, is cleared by executeBindings() and tested by
 * hasPendingBindings().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rentero.exercitetv.R;

public class CompactResultBindingImpl extends CompactResultBinding {
    /**
     * Slot 0 has no entry. The private constructor reads it as the outer ConstraintLayout and
     * clears its tag.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_ID_MAP.put(R.id.text_view_date_time, 1);
        VIEW_ID_MAP.put(R.id.text_view_video_title, 2);
        VIEW_ID_MAP.put(R.id.text_view_exercises, 3);
        VIEW_ID_MAP.put(R.id.text_view_calories, 4);
        VIEW_ID_MAP.put(R.id.text_view_time, 5);
        VIEW_ID_MAP.put(R.id.text_view_completion, 6);
        VIEW_ID_MAP.put(R.id.text_view_accuracy, 7);
        VIEW_ID_MAP.put(R.id.text_view_point, 8);
    }

    public CompactResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The private constructor reads indices 0 through 8, which matches the 9 passed here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_ID_MAP));
    }

    // The layout's views are mapped once and handed on to the super constructor.
    private CompactResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order decides the sequence, not slot numbers: slot 7 (accuracy)
        // is passed first and slot 2 (video title) last.
        super(bindingComponent, root, 0, (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The flag is set under the lock ahead of requestRebind(), so hasPendingBindings() is true from the start.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flags are cleared; no view is updated here.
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
        return false;
    }
}
