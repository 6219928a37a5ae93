/*
 * Binds a camera preview layout to an ExerciseViewModel, showing the image view only while the
 * view model's report LiveData holds MediaType.VIDEO. The constructor collects the image, preview
 * and texture views, raises the initial-bind bit and calls requestRebind(). setViewModel and onFieldChange() raise further
 * bits in mDirtyFlags. executeBindings() takes and clears those bits under the instance lock, then re-reads the
 * LiveData and sets the image visibility whenever any of bits 0 to 2 was set.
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

public class VideoPreviewBinding extends CameraBindingBase {

    /**
     * Maps layout ids to slots in the bindings array the private constructor reads; the preview
     * and texture views land in slots 2 and 3.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_preview, 2);
        sViewsWithIds.put(R.id.view_texture, 3);
    }

    // bit 0: media type LiveData, bit 1: view model, bit 2: initial bind
    public long mDirtyFlags = -1L;

    public VideoPreviewBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 matches the four slots, 0 to 3, that the private constructor casts and reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private VideoPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single observed LiveData, which executeBindings() and onFieldChange() both treat as local field
        // 0.
        super(bindingComponent, root, 1, (ImageView) bindings[1],
                (PreviewView) bindings[2],
                (TextureView) bindings[3]);
        this.imageViewInitPose.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones field value with bit 2 alone. The first executeBindings() then still passes the
        // (dirtyFlags & 7) test and sets the image visibility even before any view model is set.
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The snapshot and the reset happen under one lock, so a bit raised by onFieldChange() or setViewModel
        // on another thread after this point is kept for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExerciseViewModel viewModel = this.mViewModel;
        int visibilityVideo = 0;
        boolean isVideo = false;
        // 7 covers bits 0 to 2. For example, after setViewModel only bit 1 is set: 2 & 7 = 2, so
        // the block runs.
        if ((dirtyFlags & 7) != 0) {
            LiveData reportLive = null;
            // With no view model, reportLive stays null and updateLiveDataRegistration still receives null. The type is
            // then null and isVideo is false, so the image view becomes GONE.
            if (viewModel != null) {
                reportLive = viewModel.getReportLive();
            }
            int updateLiveDataRegistration = 0;
            updateLiveDataRegistration(updateLiveDataRegistration, reportLive);
            // Any value other than MediaType.VIDEO, including a null value, hides the image view.
            MediaType type = (reportLive != null) ? (MediaType) reportLive.getValue() : null;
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
        // Only local field 0 with fieldId 0 raises bit 0 and reports a change; every other
        // combination returns false and leaves the flags as they were.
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
        // The reference is stored before bit 1 is raised, so the next executeBindings() reads the new view model
        // rather than the old one.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

}
