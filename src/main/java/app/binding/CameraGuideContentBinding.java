/*
 * Wires a camera guide layout to CameraGuideBinding with no bound expressions. The constructor
 * casts looked-up views into the base fields, and the dirty mask exists only to drive one initial,
 * empty binding pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rentero.exercitetv.R;
import com.rentero.mobile.presentation.view.view.CameraView;
import com.rentero.mobile.presentation.view.view.ExerciseCountView;
import com.rentero.mobile.presentation.view.view.GuideVideoView;
import com.rentero.mobile.presentation.view.view.GuideView;

public class CameraGuideContentBinding extends CameraGuideBinding {

    /**
     * Covers slots 1 to 6 of the 7-slot array. Slot 0 is cast to the root ConstraintLayout that is
     * passed as containerLayout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.camera_view, 1);
        VIEW_IDS.put(R.id.guide_view, 2);
        VIEW_IDS.put(R.id.exercise_count_view, 3);
        VIEW_IDS.put(R.id.guide_video_view, 4);
        VIEW_IDS.put(R.id.container_controller, 5);
        VIEW_IDS.put(R.id.button_exit, 6);
    }

    public CameraGuideContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private CameraGuideContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no LiveData is ever registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (Button) bindings[6], (CameraView) bindings[1]
            , (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[0]
            , (ExerciseCountView) bindings[3], (GuideVideoView) bindings[4]
            , (GuideView) bindings[2]
            );
        this.containerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // A single bit makes hasPendingBindings report true until the scheduled pass runs.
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
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass only clears the mask, since there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
