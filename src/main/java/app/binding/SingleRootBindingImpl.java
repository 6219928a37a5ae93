/*
 * Binds a layout with one tracked view. i() gets a null ID table and a count of 1, and slot 0 of
 * the result becomes container. dirtyFlags, guarded by this object's lock, is the only state; c()
 * resets it and e() tests it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rentero.exercitetv.R;

public class SingleRootBindingImpl extends SingleRootBinding {
    public long dirtyFlags;

    public SingleRootBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Only index 0 of the returned array is read, which matches the count of 1.
        super(bindingComponent, root, 0, (ConstraintLayout) ViewDataBinding.i(bindingComponent, root, 1, (SparseIntArray) null)[0]);
        this.dirtyFlags = -1;
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Set before m() runs, so e() reports pending work straight after construction.
            this.dirtyFlags = 1;
        }
        m();
    }

    @Override
    public void c() {
        synchronized (this) {
            // Resets the flags without writing any view, so e() returns false afterwards.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean e() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean j(int localFieldId, Object variable, int variableId) {
        return false;
    }
}
