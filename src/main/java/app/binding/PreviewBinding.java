/*
 * Drives the image view of a camera preview layout from an ExerciseViewModel: the view is VISIBLE
 * when the report LiveData holds MediaType.VIDEO and GONE otherwise. Three sources raise bits in
 * mDirtyFlags: construction sets bit 2, setViewModel sets bit 1, and a change on the observed
 * LiveData reported to onFieldChange() sets bit 1's neighbour, bit 0. executeBindings() consumes all pending bits atomically
 * and recomputes the visibility whenever any of them was set. Every access to mDirtyFlags goes
 * through the instance monitor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.exercise.ExerciseViewModel;
import app.session.MediaType;
import com.rentero.exercitetv.R;

public class PreviewBinding extends CameraBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Only the preview (slot 2) and texture (slot 3) views are found by id. Slots 0 and 1, the
        // root layout and the image view, are read by the constructor without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_preview, 2);
        sViewsWithIds.put(R.id.view_texture, 3);
    }

    // bit 0: media type LiveData, bit 1: view model, bit 2: initial bind
    public long mDirtyFlags = -1L;

    public PreviewBinding(DataBindingComponent bindingComponent, View root) {
        // 4 matches slots 0 through 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 corresponds to the one LiveData passed to updateLiveDataRegistration(0, …) in executeBindings().
        super(bindingComponent, root, 1, (ImageView) bindings[1],
                (PreviewView) bindings[2],
                (TextureView) bindings[3]);
        this.imageViewInitPose.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The first pass runs on bit 2 alone, so the image visibility is set even when no view
        // model has arrived yet.
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing mDirtyFlags together means a bit raised during this pass survives
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExerciseViewModel viewModel = this.mViewModel;
        int visibilityVideo = 0;
        boolean isVideo = false;
        // Mask 7 (bits 0 to 2): a LiveData change (1), a new view model (2) or the first bind (4)
        // each trigger a recompute.
        if ((dirtyFlags & 7) != 0) {
            LiveData reportLive = null;
            if (viewModel != null) {
                reportLive = viewModel.getReportLive();
            }
            // updateLiveDataRegistration still gets local field id 0 when reportLive is null, which matches the id checked
            // in onFieldChange().
            updateLiveDataRegistration(0, reportLive);
            MediaType type = (reportLive != null) ? (MediaType) reportLive.getValue() : null;
            // A null value compares unequal to VIDEO, so isVideo is false and the view ends up
            // GONE.
            isVideo = type == MediaType.VIDEO;
            if ((dirtyFlags & 7) != 0) {
                if (isVideo) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            visibilityVideo = isVideo ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 7) != 0) {
            this.imageViewInitPose.setVisibility(visibilityVideo);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.rentero.mobile.BR.viewModel == variableId) {
            setViewModel((app.exercise.ExerciseViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ignores any localFieldId other than 0; for field 0, only fieldId 0 raises bit 0 and
        // returns true.
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        LiveData reportLive = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setViewModel(app.exercise.ExerciseViewModel viewModel) {
        // Store first, then flag, so the executeBindings() pass that sees bit 1 reads the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

}
