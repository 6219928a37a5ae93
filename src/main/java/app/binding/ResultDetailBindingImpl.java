/*
 * Binds a result detail layout of eight text views: date/time, video title, exercises, calories,
 * time, accuracy, completion and point. VIEW_ID_MAP gives them slots 1 to 8, mapBindings() returns a 9-entry
 * array, and the private constructor casts those slots into the parent's parameters. dirtyFlags,
 * guarded by this object's lock, is the only state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rentero.exercitetv.R;

public class ResultDetailBindingImpl extends ResultDetailBinding {
    /**
     * Slot 0 has no entry; it is read as the outer ConstraintLayout and has its tag cleared.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_ID_MAP.put(R.id.text_view_date_time, 1);
        VIEW_ID_MAP.put(R.id.text_view_video_title, 2);
        VIEW_ID_MAP.put(R.id.text_view_exercises, 3);
        VIEW_ID_MAP.put(R.id.text_view_calories, 4);
        VIEW_ID_MAP.put(R.id.text_view_time, 5);
        VIEW_ID_MAP.put(R.id.text_view_accuracy, 6);
        VIEW_ID_MAP.put(R.id.text_view_completion, 7);
        VIEW_ID_MAP.put(R.id.text_view_point, 8);
    }

    public ResultDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The private constructor reads indices 0 through 8, which matches the 9 passed here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_ID_MAP));
    }

    // The layout's views are mapped once and handed on to the super constructor.
    private ResultDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Accuracy sits in slot 6 and completion in slot 7, the reverse of
        // CompactResultBindingImpl. Slot 6 is passed first and slot 2 (video title) last,
        // following the parent's parameter order.
        super(bindingComponent, root, 0, (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The flag is set under the lock before requestRebind() runs, so hasPendingBindings() is true from the start.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flags without writing any view.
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
