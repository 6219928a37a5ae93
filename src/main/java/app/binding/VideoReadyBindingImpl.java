/*
 * Builds a VideoReadyBinding from an inflated layout: it resolves eight view slots through an id
 * table, casts them into the base constructor and tags the root with this binding. No data is
 * bound, so executeBindings only clears the dirty bits and onFieldChange never requests a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ExerciseVideoViewModel;
import com.google.android.exoplayer2.ui.PlayerView;
import com.rentero.exercitetv.R;

public class VideoReadyBindingImpl extends VideoReadyBinding  {

    /**
     * Fills slots 1 to 7 of the bindings array. The constructor casts each slot to a fixed view
     * type, so any change here must be matched in those casts.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_view_video, 1);
        sViewsWithIds.put(R.id.container_guide, 2);
        sViewsWithIds.put(R.id.text_view_ready_1, 3);
        sViewsWithIds.put(R.id.image_view_exclude, 4);
        sViewsWithIds.put(R.id.text_view_ready_2, 5);
        sViewsWithIds.put(R.id.text_view_ready_3, 6);
        sViewsWithIds.put(R.id.view_star_base, 7);
    }

    public long dirtyFlags = -1L;

    public VideoReadyBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root
    ) {
        // Eight slots: slot 0 plus the seven id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private VideoReadyBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // Local field count 0, since nothing is observed; the slots are cast in the base class's
        // parameter order, e.g. slot 2 (container_guide) first.
        super(bindingComponent, root, 0, ((ConstraintLayout) bindings[2]),
                ((ImageView) bindings[4]),
                ((PlayerView) bindings[1]),
                ((TextView) bindings[3]),
                ((TextView) bindings[5]),
                ((TextView) bindings[6]),
                ((View) bindings[7]));
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Lets the binding be looked up from its root view.
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // 0x2 is the only initial bit; it keeps hasPendingBindings true until the first
            // executeBindings clears it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.rentero.mobile.BR.viewModel == variableId) {
            setViewModel((ExerciseVideoViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A pass touches no view; it only zeroes the bits under the lock.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Always false, so no change notification can ever trigger a rebind.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(final ExerciseVideoViewModel exerciseVideoViewModel) {
        this.mViewModel = exerciseVideoViewModel;
    }
}
