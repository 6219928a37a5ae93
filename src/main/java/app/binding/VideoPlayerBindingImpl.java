/*
 * Concrete binding for the video player layout that only wires views. The five id-mapped slots 1
 * to 5 go into the superclass fields. Because no LiveData is watched (local field count 0), executeBindings()
 * only clears the dirty bits and onFieldChange() always returns false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.TimerViewModel;
import com.rentero.exercitetv.R;

public class VideoPlayerBindingImpl extends VideoPlayerBinding  {

    /**
     * Slots follow the order of this table: player view at 1, title at 2, then the button, replay
     * and done containers.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        viewIdIndexes.put(R.id.player_view_video, 1);
        viewIdIndexes.put(R.id.text_view_video_title, 2);
        viewIdIndexes.put(R.id.container_button, 3);
        viewIdIndexes.put(R.id.container_replay, 4);
        viewIdIndexes.put(R.id.container_done, 5);
    }
    public long mDirtyFlags = -1L;

    public VideoPlayerBindingImpl(DataBindingComponent bindings, View root) {
        // The 6 is one more than the highest index (5) in viewIdIndexes; slot 0 is the root
        // layout.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 6, null, viewIdIndexes));
    }
    private VideoPlayerBindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        super(bindings, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[4]
            , (com.google.android.exoplayer2.ui.PlayerView) bindingComponents[1]
            , (android.widget.TextView) bindingComponents[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x2L is the only bit ever set in this class. executeBindings() clears it and nothing here sets it
            // again, so hasPendingBindings() turns false after the first pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.rentero.mobile.BR.viewModel == variableId) {
            setViewModel((TimerViewModel) variable);
            return true;
        }
        return false;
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
    public void setViewModel(TimerViewModel VideoViewModel) {
        this.mViewModel = VideoViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
