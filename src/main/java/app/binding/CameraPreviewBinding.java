/*
 * Binds a camera preview layout with no data expressions, passing its PreviewView and TextureView
 * up to CameraPreviewBindingBase. No LiveData is observed (slot count 0). The single dirty bit
 * exists only so hasPendingBindings reports true until the first executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rentero.exercitetv.R;

public class CameraPreviewBinding extends CameraPreviewBindingBase {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;


    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_preview, 1);
        sViewsWithIds.put(R.id.view_texture, 2);
    }

    public CameraPreviewBinding(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // the layout's views are looked up once and then handed to the base class
    private CameraPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at index 0 is only tag-cleared; indices 1 and 2 come from sViewsWithIds, and 3
        // above is one past them.
        super(bindingComponent, root, 0
                , (PreviewView) bindings[1]
                , (TextureView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Setting 0x1 before requestRebind marks the binding pending until the first pass
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
