/*
 * Concrete GuideBinding that resolves nineteen view slots of a guide layout through an id table
 * and casts them positionally into the base constructor. It then clears one container's tag and
 * tags the root with this binding. No data is bound: the single dirty bit is cleared by the first
 * executeBindings, and field changes are always refused.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rentero.exercitetv.R;

public class GuideBindingImpl extends GuideBinding {

    /**
     * Eighteen ids fill slots 1 to 18; slot 0 is the ConstraintLayout passed second to super. Each
     * slot number must agree with the cast applied to it in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_guide_text, 1);
        sViewsWithIds.put(R.id.view_background, 2);
        sViewsWithIds.put(R.id.container_guide_volume_up, 3);
        sViewsWithIds.put(R.id.text_view_guide_volume_up, 4);
        sViewsWithIds.put(R.id.container_guide_body_visible, 5);
        sViewsWithIds.put(R.id.text_view_guide_body_visible, 6);
        sViewsWithIds.put(R.id.button_skip, 7);
        sViewsWithIds.put(R.id.container_guide_red_lines, 8);
        sViewsWithIds.put(R.id.text_view_guide_red_lines, 9);
        sViewsWithIds.put(R.id.container_guide_start, 10);
        sViewsWithIds.put(R.id.text_view_guide_start, 11);
        sViewsWithIds.put(R.id.container_guide_half_way, 12);
        sViewsWithIds.put(R.id.text_view_guide_half_way, 13);
        sViewsWithIds.put(R.id.container_guide_time_up, 14);
        sViewsWithIds.put(R.id.text_view_guide_time_up, 15);
        sViewsWithIds.put(R.id.container_video_guide_finish, 16);
        sViewsWithIds.put(R.id.text_view_video_guide_finish_title, 17);
        sViewsWithIds.put(R.id.text_view_video_guide_finish, 18);
    }

    public long dirtyFlags = -1L;

    public GuideBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root
    ) {
        // 19 is slot 0 plus the eighteen id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private GuideBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // Follows GuideBinding's parameter order, not index order: slot 7 (button_skip) comes
        // first, slot 0 second, then containers 5, 12, 8, 10, 1, 14, 3 and 16. Each cast must
        // match the view type behind its id.
        super(bindingComponent, root, 0,
                ((Button) bindings[7]),
                ((ConstraintLayout) bindings[0]),

                ((ConstraintLayout) bindings[5]),
                ((ConstraintLayout) bindings[12]),
                ((ConstraintLayout) bindings[8]),

                ((ConstraintLayout) bindings[10]),
                ((ConstraintLayout) bindings[1]),
                ((ConstraintLayout) bindings[14]),
                ((ConstraintLayout) bindings[3]),
                ((ConstraintLayout) bindings[16]),
                ((TextView) bindings[6]),
                ((TextView) bindings[13]),
                ((TextView) bindings[9]),
                ((TextView) bindings[11]),
                ((TextView) bindings[15]),
                ((TextView) bindings[4]),
                ((TextView) bindings[18]),
                ((TextView) bindings[17]),
                ((View) bindings[2]));

        // The root layout is the only inherited view whose tag is cleared here.
        containerGuide.setTag(null);

        // Stores this binding on root under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // 0x1 is the only bit this class sets; once it is cleared, nothing is pending.
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // A pass only zeroes the bits under the lock; no view is changed.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        // Always false, as nothing is registered for observation.
        return false;
    }
}
