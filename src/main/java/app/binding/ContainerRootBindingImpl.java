/*
 * Binds a layout whose only tracked view is its outer ConstraintLayout. mapBindings() is called with a null
 * ID table and a count of 1, and slot 0 of the result becomes container. dirtyFlags, guarded by
 * this object's lock, is the only state; executeBindings() clears it and hasPendingBindings() tests it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rentero.exercitetv.R;

public class ContainerRootBindingImpl extends ContainerRootBinding {
    public long dirtyFlags;

    public ContainerRootBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Only slot 0 of the returned array is read, which matches the count of 1 and the missing
        // ID table.
        super(bindingComponent, root, 0, (ConstraintLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, (SparseIntArray) null)[0]);
        this.dirtyFlags = -1;
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Set before requestRebind() runs, so hasPendingBindings() is true straight after construction.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the flags and writes no view, so hasPendingBindings() returns false afterwards.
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
