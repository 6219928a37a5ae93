/*
 * Same wiring as the other VideoReadyBinding implementation: an eight-slot bindings array built
 * from the id table is cast into the base constructor, and the root view is tagged with this
 * binding. No data is observed, so a bind pass just clears dirtyFlags and field changes are always
 * refused.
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

public class VideoReadyBindingAltImpl extends VideoReadyBinding  {

    /**
     * Slots 1 to 7 by view id; the casts in the private constructor rely on these numbers, so both
     * must change together.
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

    /**
     * Starts at -1 but is set to 0x2 in the constructor, which marks the first pass as pending.
     */
    public long dirtyFlags = -1L;

    public VideoReadyBindingAltImpl(
            final DataBindingComponent bindingComponent,
            final View root
    ) {
        // The 8 covers slot 0 and the seven id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private VideoReadyBindingAltImpl(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // 0 local fields. The casts follow the parameter order of VideoReadyBinding, so slot 2
        // comes first, then 4, 1, 3, 5, 6 and 7.
        super(bindingComponent,
                root,
                0,
                ((ConstraintLayout) bindings[2]),
                ((ImageView) bindings[4]),
                ((PlayerView) bindings[1]),
                ((TextView) bindings[3]),
                ((TextView) bindings[5]),
                ((TextView) bindings[6]),
                ((View) bindings[7]));

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Makes the binding retrievable from its root view.
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Only this bit is ever set here; after the first executeBindings nothing is pending
            // again.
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

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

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
