/*
 * Binds the volume progress layout. A static table gives each child view ID a slot, the public
 * constructor gets the view array from mapBindings(), and the private constructor casts the slots into the
 * parent's fields. dirtyFlags is the only mutable state, and it is read and written under this
 * object's lock; executeBindings() clears it and hasPendingBindings() reports whether any bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.exercise.ExerciseViewModel;
import com.rentero.exercitetv.R;

public class VolumeProgressBindingImpl extends VolumeProgressBinding {
    /**
     * These slot numbers must match the indices cast in the private constructor. Slot 0 has no
     * entry here; it is read as the outer ConstraintLayout.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_ID_MAP.put(R.id.container_progress, 1);
        VIEW_ID_MAP.put(R.id.view_progress, 2);
        VIEW_ID_MAP.put(R.id.image_view_volume, 3);
    }

    public VolumeProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The private constructor reads indices 0 through 3 of the returned array, which matches
        // the 4 passed here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_ID_MAP));
    }

    // The layout's views are mapped once and handed on to the super constructor.
    private VolumeProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 1 becomes
        // containerProgress, slot 3 becomes imageViewVolume and slot 2 becomes viewProgress.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ImageView) bindings[3], (View) bindings[2]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The flag is set under the lock before requestRebind() runs, so hasPendingBindings() already returns true at that
            // point.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flags are reset and no view is written. After this, hasPendingBindings() returns false until
            // a bit is set again.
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
        if (com.rentero.mobile.BR.model == variableId) {
            setModel((ExerciseViewModel) variable);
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
        return false;
    }

    @Override
    public void setModel(ExerciseViewModel Model) {
        this.mModel = Model;
    }
}
